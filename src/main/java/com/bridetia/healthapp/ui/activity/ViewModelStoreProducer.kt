/*
 * Returns the activity's ViewModelStore on each call, so view models built with it live in that
 * activity's store.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer (private val thisViewModels: ComponentActivity): () -> ViewModelStore {
    override fun invoke() = thisViewModels.viewModelStore
}
