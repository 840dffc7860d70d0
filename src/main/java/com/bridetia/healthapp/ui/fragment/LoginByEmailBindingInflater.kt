/*
 * A function object that inflates FragmentLoginByEmailBinding, passing the inflater, the optional
 * parent and the attach flag straight to the generated inflate.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentLoginByEmailBinding

object LoginByEmailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginByEmailBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, hasParent: Boolean): FragmentLoginByEmailBinding =
        FragmentLoginByEmailBinding.inflate(inflater, viewGroup, hasParent)
}
