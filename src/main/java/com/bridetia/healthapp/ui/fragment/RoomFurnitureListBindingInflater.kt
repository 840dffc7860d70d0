/*
 * Inflates the room furniture list layout into its generated binding as a function object,
 * forwarding the inflater, optional parent and attach-to-parent flag unchanged.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentRoomFurnitureListBinding

private object RoomFurnitureListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRoomFurnitureListBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentRoomFurnitureListBinding {
        return FragmentRoomFurnitureListBinding.inflate(p1, p2, p3)
    }
}
