/*
 * Refreshes the room edit screen after an outfit change: it clears the confirm selection, shows
 * the tools only when saved outfits exist, and picks the toast text by whether an item was given.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.ActivityRoomEditBinding
import com.bridetia.healthapp.realm.entity.Outfits
import toast.ToastUtil

fun RoomEditActivity.applyOutfit(item: Outfits?, categoryId: Int) {
    setConfirmSelected(false)
    val outfits = (this.binding as ActivityRoomEditBinding).roomLayout.getSaveOutfits()
    setToolsVisible(outfits != null && outfits.isNotEmpty())
    if (item != null) {
        ToastUtil.showToastAt(80, this.getString(StringIds.translation_a_513))
    } else {
        ToastUtil.showToastAt(80, this.getString(StringIds.translation_a_514))
    }
    // Category 207 never changes playState; for any other category, playState is set to 5 only
    // when both the item and dressUpView exist.
    if (categoryId != 207) {
        val dressUpView = (this.binding as ActivityRoomEditBinding).roomLayout.dressUpView
        if (item != null && dressUpView != null) {
            dressUpView.playState = 5
        }
    }
}
