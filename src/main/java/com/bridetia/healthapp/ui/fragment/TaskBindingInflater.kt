/*
 * Inflates the task fragment's view binding through its generated inflate method, as a
 * three-argument function whose Boolean decides attachment to the container.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentTaskBinding

object TaskBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, FragmentTaskBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): FragmentTaskBinding {
        return FragmentTaskBinding.inflate(inflater, container, attachToParent)
    }
}
