/*
 * Wraps FragmentLoginMainBinding.inflate as a singleton function object for code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) binding factory.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentLoginMainBinding

object LoginMainBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLoginMainBinding> {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLoginMainBinding = FragmentLoginMainBinding.inflate(inflater, parent, attachToParent)
}
