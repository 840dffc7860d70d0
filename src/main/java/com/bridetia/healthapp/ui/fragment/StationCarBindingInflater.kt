package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentStationCarBinding

/**
 * Stateless singleton with the inflate signature, usable as a binding-inflating function.
 */
object StationCarBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStationCarBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentStationCarBinding {
        return FragmentStationCarBinding.inflate(inflater, container, attach)
    }
}
