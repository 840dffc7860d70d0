/*
 * Inflates FragmentMyJourneysBinding through the generated binding's inflate method. As a
 * singleton that implements the three-argument function type, it can be passed wherever a
 * binding-inflater lambda is expected.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentMyJourneysBinding

object MyJourneysBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyJourneysBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, shouldAttachToParentImmediately: Boolean): FragmentMyJourneysBinding =
        FragmentMyJourneysBinding.inflate(layoutInflater, container, shouldAttachToParentImmediately)
}
