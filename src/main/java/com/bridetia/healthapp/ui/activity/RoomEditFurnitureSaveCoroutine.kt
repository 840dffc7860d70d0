/*
 * Clears the confirm selection after a furniture save and toasts only when an item was given.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.realm.entity.Furniture
import toast.ToastUtil

suspend fun RoomEditActivity.RoomEditFurnitureSaveCoroutine(activity: RoomEditActivity, item: Furniture?) {
    // This runs even for a null item, so the confirm state resets either way.
    activity.setConfirmSelected(false)
    item?.let {
        ToastUtil.showAtGravity(80, activity.getString(StringIds.translation_a_500))
    }
}
