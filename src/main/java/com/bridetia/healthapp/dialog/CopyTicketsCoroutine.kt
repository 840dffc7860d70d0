package com.bridetia.healthapp.dialog

import state.RoomItemsState
import kotlinx.coroutines.CoroutineScope

suspend fun SelectTicketDialog.copyTicketsCoroutine(
    state: RoomItemsState,
    scope: CoroutineScope,
    id: Int,
) {
    val updatedList = mutableListOf<Any?>()

    for (ticket in state.list) {
        if (ticket.count > 0 || ticket.ticketRelatedId == id) {
            // 把托管对象拷贝为非托管对象
            val copy = io.realm.kotlin.internal.f2_2.c(ticket)
                ?: throw IllegalArgumentException("This object is unmanaged. Only managed objects can be copied.")
            updatedList += copy.copyFromRealm(ticket, -1)
        }
    }

    // 拷贝结果交回对话框处理
    com.bumptech.glide.d_2.E(scope) {
        applyCopiedTickets(updatedList)
    }
}
