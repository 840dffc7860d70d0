/*
 * Records a timestamp in the analytics store, shows a translated toast, then dismisses the dialog,
 * in that order.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.manager.AnalyticsStore
import toast.ToastUtil

internal suspend fun LogoutDismissCoroutine(dialog: MyGoalMoreDialog) {
    AnalyticsStore.getInstance().recordTimestamp()
    val message = dialog.context.getString(StringIds.translation_a_540)
    ToastUtil.show(message)
    dialog.dismiss()
}
