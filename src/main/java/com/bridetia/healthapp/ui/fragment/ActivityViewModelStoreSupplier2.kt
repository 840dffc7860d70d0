/*
 * Returns the host activity's ViewModelStore when invoked, so view models resolved through it are
 * shared at activity scope.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier2(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached to an activity.
        return this.fragment.requireActivity().viewModelStore
    }
}
