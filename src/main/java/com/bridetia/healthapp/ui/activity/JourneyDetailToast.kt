/*
 * Suspend task that shows a toast with the activity's string translation_a_540 when invoked; the
 * scope argument is not used.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

// 显示提示的任务
// Show toast task
class JourneyDetailToast(
    private val activity: MyJourneyDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        ToastUtil.show(activity.getString(StringIds.translation_a_540))
    }
}
