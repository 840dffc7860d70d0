/*
 * Singleton function object that inflates FragmentRoomFurnitureListBinding. It can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.healthapp.databinding.FragmentRoomFurnitureListBinding

/**
 * FragmentRoomFurnitureListBinding 的 inflate 函数
 */
object RoomFurnitureBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRoomFurnitureListBinding {
  override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentRoomFurnitureListBinding {
    // attachToRoot is passed through unchanged to the generated inflate.
    return FragmentRoomFurnitureListBinding.inflate(inflater, container, attachToRoot)
  }
}
