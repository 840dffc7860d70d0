/*
 * Lazily supplies CreationExtras for a view model: the given producer's result when one is
 * present, otherwise the activity's default view-model creation extras.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasFallback(private val extrasProducer: (() -> CreationExtras)?, private val viewModels: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
}
