package com.bridetia.healthapp.dialog

import kotlinx.coroutines.delay

/** 延迟 300ms 后关闭弹窗。 */
suspend fun GoalTaskCompletedMoreDialog.dismissAfterDelayCoroutine() {
    delay(300)
    dismiss()
}
