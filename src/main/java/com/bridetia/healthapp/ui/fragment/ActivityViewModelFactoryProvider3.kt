/*
 * Gives a lambda that reads the host activity's default ViewModel factory on each call.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

fun Fragment.ActivityViewModelFactoryProvider3(): () -> ViewModelProvider.Factory = {
    requireActivity().defaultViewModelProviderFactory
}
