/*
 * Hands back the host activity's default ViewModel factory on every call, so code expecting a
 * factory-producing function can use it.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider4(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
        /**
         * Throws IllegalStateException when called while the fragment has no activity, as
         * requireActivity does.
         */
        override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
    }
