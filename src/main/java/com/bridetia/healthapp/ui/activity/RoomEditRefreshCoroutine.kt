/*
 * Ends the loading state on the room edit screen, selects confirm, shows the tools only when the
 * item list is non-empty, and shows a toast.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.realm.entity.DressUp
import toast.ToastUtil

suspend fun RoomEditActivity.roomEditRefresh(item: DressUp) {
    dismissLoading()
    setConfirmSelected(true)
    setToolsVisible(item.list.isNotEmpty())
    ToastUtil.show(80, getString(StringIds.translation_a_513))
}
