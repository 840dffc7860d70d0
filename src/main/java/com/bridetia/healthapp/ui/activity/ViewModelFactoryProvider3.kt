/*
 * Returns the activity's own default ViewModelProvider factory, with nothing customized.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal fun ComponentActivity.viewModelFactoryProvider3(): ViewModelProvider.Factory {
    return defaultViewModelProviderFactory
}
