/*
 * Returns a lambda that reads the activity's viewModelStore each time it is called, not when the
 * lambda is created.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun viewModelStoreProducer(activity: ComponentActivity): () -> ViewModelStore = { activity.viewModelStore }
