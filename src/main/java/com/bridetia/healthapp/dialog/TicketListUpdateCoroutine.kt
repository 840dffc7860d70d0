/*
 * Applies a loaded ticket list to SelectTicketDialog, flags the ticket matching its current one as
 * ready, and toggles between the empty view and the list.
 */
package com.bridetia.healthapp.dialog

import androidx.core.view.isVisible
import com.bridetia.healthapp.realm.entity.Ticket

class TicketListUpdateCoroutine(
    private val list: List<Ticket>,
    private val dialog: SelectTicketDialog
) {
        operator fun invoke() {
            val ticket = dialog.ticket
            // Only the first match is flagged, and with no current ticket the ids are compared
            // against null.
            list.find { it.ticketRelatedId == ticket?.ticketRelatedId }?.apply {
                ready = true
            }
            dialog.adapter.setList(list)

            dialog.binding.run {
                llEmpty.isVisible = list.isEmpty()
                recyclerView.isVisible = list.isNotEmpty()
            }
        }
}
