package com.bridetia.healthapp.ui.activity

import state.RoomItemsState

class BlankStringCoroutine : suspend (RoomItemsState?, RoomItemsState?) -> String {
    override suspend fun invoke(first: RoomItemsState?, second: RoomItemsState?): String {
        return ""
    }
}
