/*
 * Shows one translated string as a toast on the journey detail screen.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import toast.ToastUtil

suspend fun MyJourneyDetailActivity.MyJourneyDetailErrorCoroutine() {
    ToastUtil.show(getString(StringIds.translation_a_540))
}
