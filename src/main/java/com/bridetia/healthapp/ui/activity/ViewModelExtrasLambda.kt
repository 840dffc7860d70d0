/*
 * Returns a lambda that uses extrasProducer's extras and falls back to the activity's default
 * creation extras only when no producer is given.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal fun viewModelExtrasProducer(
        extrasProducer: (() -> CreationExtras)?,
        activity: ComponentActivity
): () -> CreationExtras = { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
