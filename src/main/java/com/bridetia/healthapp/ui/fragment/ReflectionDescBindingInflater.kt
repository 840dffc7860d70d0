/*
 * Inflates FragmentReflectionDescBinding. As a function-typed object, it can be passed wherever an
 * inflater, nullable parent and attach flag lambda is expected.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentReflectionDescBinding

object ReflectionDescBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReflectionDescBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, hasParent: Boolean): FragmentReflectionDescBinding =
        FragmentReflectionDescBinding.inflate(inflater, viewGroup, hasParent)
}
