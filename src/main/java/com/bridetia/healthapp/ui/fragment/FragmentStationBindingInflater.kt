/*
 * Wraps FragmentStationBinding.inflate as a function object taking an inflater, an optional parent
 * and an attach-to-parent flag.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentStationBinding

object FragmentStationBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStationBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean)
      = FragmentStationBinding.inflate(p1, p2, p3)
}
