/*
 * Returns the host activity's default view-model factory; requireActivity throws if the fragment
 * is detached.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal fun activityViewModelFactoryProvider2(fragment: Fragment) : ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
}
