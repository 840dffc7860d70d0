/*
 * Supplies the fragment's host-activity view-model store on demand, as a function value.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke()
            = fragment.requireActivity().viewModelStore
}
