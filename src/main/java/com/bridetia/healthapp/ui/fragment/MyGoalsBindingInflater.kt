/*
 * Turns the goals screen's generated binding inflate into a reusable function value. Each call
 * inflates a new binding.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentMyGoalsBinding

object MyGoalsBindingInflater : ((LayoutInflater, ViewGroup?, Boolean) -> FragmentMyGoalsBinding) {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentMyGoalsBinding {
        return FragmentMyGoalsBinding.inflate(p1, p2, p3)
    }
}
