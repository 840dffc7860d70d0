/*
 * Supplies CreationExtras for a view model: the producer's extras when one is given and it returns
 * non-null, and otherwise the activity's default creation extras.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelExtrasLambda2(private val extrasProducer: Function0<CreationExtras>?, private val viewModels: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a null result both fall through to the defaults.
        val extras = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val defaultViewModelCreationExtras = this.viewModels.defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }
}
