/*
 * Supplies view model creation extras from the given producer, or from the activity when there is
 * none.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer (private val extrasProducer: (() -> CreationExtras)?, private val thisViewModels: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or a null result from it, falls back to the activity's default creation
        // extras.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
