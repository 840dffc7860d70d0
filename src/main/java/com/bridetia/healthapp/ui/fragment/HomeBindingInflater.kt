/*
 * Wraps the home screen's generated binding inflate as a function object. The Boolean goes
 * straight through as the attach-to-parent flag.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentHomeBinding

object HomeBindingInflater : ((LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding) {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(p1, p2, p3)
    }
}
