/*
 * Switches the active ticket: the old ticket's status becomes false and the new one's true. The
 * preset keeps the new related id, or 0 when there is none, and is then saved.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.Ticket

suspend fun StationFragment.StationTicketUpdateCoroutine(oldTicket: Ticket?, ticket: Ticket?) {
    // disable the old ticket
    if (oldTicket != null) {
        RealmDao.updateTicketStatus(oldTicket.ticketRelatedId, false)
    }

    // enable the new ticket
    if (ticket != null) {
        RealmDao.updateTicketStatus(ticket.ticketRelatedId, true)
        preset.ticketRelatedId = ticket.ticketRelatedId
    } else {
        preset.ticketRelatedId = 0
    }

    RealmDao.updateTravelPreset(preset)
}
