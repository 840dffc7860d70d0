package com.bridetia.healthapp.dialog

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope

/**
 * 以状态 0 处理目标，然后启动后续协程
 */
class RepeatStateZeroCoroutine(private val dialog: GoalMoreDialog) {

    suspend fun invoke(scope: CoroutineScope) {
        dialog.applyGoalStatus(dialog.goal, 0)
        d_2.E(scope) {
            DismissDialogCoroutine2(dialog).invoke(this)
        }
    }
}
