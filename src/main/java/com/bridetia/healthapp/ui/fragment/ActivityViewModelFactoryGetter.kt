/*
 * Hands a fragment's host-activity view-model factory to code that expects a factory-supplying
 * function.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke()
            = fragment.requireActivity().defaultViewModelProviderFactory
}
