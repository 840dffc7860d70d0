/*
 * Stateless function object that inflates FragmentPetInfoBinding wherever a (LayoutInflater,
 * ViewGroup?, Boolean) binding factory is expected, passing all three arguments to the generated
 * inflate method.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentPetInfoBinding

object PetInfoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPetInfoBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentPetInfoBinding {
        return FragmentPetInfoBinding.inflate(inflater, parent, attachToParent)
    }
}
