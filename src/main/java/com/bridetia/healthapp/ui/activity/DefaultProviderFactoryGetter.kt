/*
 * Hands out the activity's default ViewModel factory, reading it again from the activity on each
 * call rather than holding it from construction.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultProviderFactoryGetter(
    private val viewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModels.defaultViewModelProviderFactory
}
