/*
 * Supplies CreationExtras from the producer when one is given, otherwise the activity's defaults;
 * the producer returns non-null, so the fallback applies only when there is no producer.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity as x_2
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras

class ViewModelExtrasLambda3(
    private val extrasProducer: (() -> ViewModelExtras)?,
    private val viewModels: x_2
) : Function0<ViewModelExtras> {
    override operator fun invoke(): ViewModelExtras =
        extrasProducer?.invoke() ?: viewModels.defaultViewModelCreationExtras
}
