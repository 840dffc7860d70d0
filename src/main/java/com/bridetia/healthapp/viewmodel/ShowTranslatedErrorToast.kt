/*
 * Shows a toast with the translation_a_272 string, resolved through the view model's Application
 * context.
 */
package com.bridetia.healthapp.viewmodel

import com.bridetia.healthapp.StringIds
import toast.ToastUtil

fun AccountViewModel.showTranslatedErrorToast() {
    ToastUtil.show(getApplication<android.app.Application>().getString(StringIds.translation_a_272))
}
