/*
 * Sets the edit page's confirm and tools state from a DressUp and the saved outfits.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.DressUp

/** 根据穿戴数据和已保存的装扮更新编辑页状态 */
fun RoomEditActivity.updateRoomDressUpState(dressUp: DressUp) {
        val collectionTime = dressUp.collectionTime
        // A collectionTime of 0 deselects confirm.
        setConfirmSelected(collectionTime != 0L)
        setToolsVisible(!binding.roomLayout.getSaveOutfits().isNullOrEmpty())
    }
