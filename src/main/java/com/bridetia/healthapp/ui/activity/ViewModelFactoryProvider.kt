/*
 * Supplies the owner activity's default ViewModelProvider.Factory, read again from the activity on
 * every invoke.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class ViewModelFactoryProvider(
    private val owner: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
