/*
 * Records a timestamp in the shared AnalyticsStore, dismisses the archive dialog, then shows a
 * toast with a localized string read through the dialog's context.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.manager.AnalyticsStore
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

class DismissAndNotifyLambda(private val dialog: MyGoalArchiveDialog) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val analyticsStore = AnalyticsStore.getInstance()
        analyticsStore.recordTimestamp()
        dialog.dismiss()
        ToastUtil.show(dialog.context.getString(StringIds.translation_a_540))
    }
}
