/*
 * Function value wrapping the furniture-collections screen's generated binding inflate. It passes
 * inflater, optional parent and attach flag through unchanged.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentRoomFurnitureCollectionsBinding

object RoomFurnitureCollectionsBindingInflater : ((LayoutInflater, ViewGroup?, Boolean) -> FragmentRoomFurnitureCollectionsBinding) {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentRoomFurnitureCollectionsBinding {
        return FragmentRoomFurnitureCollectionsBinding.inflate(p1, p2, p3)
    }
}
