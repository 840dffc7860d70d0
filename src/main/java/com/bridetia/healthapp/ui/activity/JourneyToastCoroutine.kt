/*
 * Shows a toast with the translated text StringIds.translation_a_540.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import toast.ToastUtil

fun MyJourneyDetailActivity.showJourneyToast() {
    ToastUtil.show(getString(StringIds.translation_a_540))
}
