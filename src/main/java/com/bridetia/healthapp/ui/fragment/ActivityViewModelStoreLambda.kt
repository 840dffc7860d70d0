/*
 * Returns the host activity's view model store, so view models looked up through it are shared by
 * all fragments of that activity; requireActivity throws when the fragment is detached.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** `by activityViewModels()` — store */
class ActivityViewModelStoreLambda(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
