/*
 * Exposes FragmentRoomFurnitureCollectionsBinding.inflate as a singleton function object, so a
 * binding factory can be passed where a function is expected.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentRoomFurnitureCollectionsBinding

object FragmentRoomFurnitureCollectionsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRoomFurnitureCollectionsBinding {

    /**
     * Arguments pass through unchanged; with attachToParent true the inflated root is added to
     * container.
     */
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentRoomFurnitureCollectionsBinding {
        return FragmentRoomFurnitureCollectionsBinding.inflate(layoutInflater, container, attachToParent)
    }
}
