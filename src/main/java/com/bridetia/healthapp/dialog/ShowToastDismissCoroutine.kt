/*
 * Records a timestamp, shows the translation_a_540 string as a toast using the dialog's context,
 * then dismisses the dialog.
 */
package com.bridetia.healthapp.dialog

import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.manager.AnalyticsStore
import toast.ToastUtil

class ShowToastDismissCoroutine(
    private val dialog: MyGoalMoreDialog
) {

    suspend fun invoke() {

        run { AnalyticsStore.getInstance().recordTimestamp() }
        run { ToastUtil.show(dialog.context.getString(StringIds.translation_a_540)) }
        run { dialog.dismiss() }
    }
}
