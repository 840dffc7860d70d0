/*
 * A single stateless function object that inflates FragmentResetPasswordSuccessBinding, passing
 * the inflater, the optional parent and attachToParent unchanged to the generated inflate method.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentResetPasswordSuccessBinding

internal object ResetPasswordSuccessBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentResetPasswordSuccessBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentResetPasswordSuccessBinding {
        return FragmentResetPasswordSuccessBinding.inflate(inflater, parent, attachToParent)
    }
}
