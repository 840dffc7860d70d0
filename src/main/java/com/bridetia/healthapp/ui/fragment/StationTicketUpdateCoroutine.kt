package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.TicketDao
import com.bridetia.healthapp.realm.entity.Ticket

suspend fun StationFragment.StationTicketUpdateCoroutine(oldTicket: Ticket?, ticket: Ticket?) {
    // disable the old ticket
    if (oldTicket != null) {
        TicketDao.instance.setTicketEnabled(oldTicket.ticketRelatedId, false)
    }

    // enable the new ticket
    if (ticket != null) {
        TicketDao.instance.setTicketEnabled(ticket.ticketRelatedId, true)
        travelPreset.ticketRelatedId = ticket.ticketRelatedId
    } else {
        travelPreset.ticketRelatedId = 0
    }

    TicketDao.instance.saveTravelPreset(travelPreset)
}
