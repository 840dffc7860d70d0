/*
 * Keeps the tickets from a live query result that have a positive count or whose ticketRelatedId
 * equals id, copies them out of the database, and passes the list to applyCopiedTickets inside the
 * given scope.
 */
package com.bridetia.healthapp.dialog

import io.realm.kotlin.notifications.ResultsChange
import com.bridetia.healthapp.realm.entity.Ticket
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.CoroutineScope

suspend fun SelectTicketDialog.copyTicketsCoroutine(
    state: ResultsChange<*>,
    scope: CoroutineScope,
    id: Int,
) {
    val updatedList = mutableListOf<Any?>()

    for (ticket in state.list as List<Ticket>) {
        // A ticket with a zero or negative count stays in the list only when it is the one linked
        // to id.
        if (ticket.count > 0 || ticket.ticketRelatedId == id) {
            // 把托管对象拷贝为非托管对象
            updatedList += ticket.copyFromRealm()
        }
    }

    // 拷贝结果交回对话框处理
    com.bumptech.glide.d_2.E(scope) {
        applyCopiedTickets(updatedList)
    }
}
