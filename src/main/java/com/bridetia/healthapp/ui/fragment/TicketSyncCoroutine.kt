/*
 * Records one purchase of a ticket entry in Realm and charges entry.free coins. A ticket found by
 * ticket_related_id is raised by one, and otherwise a new ticket with count 1 is copied from the
 * entry.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.resource.entry.TicketEntry
import app.data.RealmConfigs

fun TicketSyncCoroutine(entry: TicketEntry) {
    RealmDao.let { dao ->
        val ticket = RealmConfigs.getRealm().query(Ticket::class, "ticket_related_id = $0", entry.id).first().find()
        // Update the stored ticket, or create one when none exists yet
        ticket?.let {
            RealmConfigs.getRealm().writeBlocking {
                // findLatest gets the live copy inside the write, since the queried object cannot
                // be changed here; count 3 becomes 4.
                findLatest(it)?.count = it.count + 1
            }
        } ?: RealmConfigs.getRealm().writeBlocking {
            copyToRealm(Ticket().apply { ticketRelatedId = entry.id; senceRelatedId = entry.sceneId; iconStartName = entry.imageStartName; iconEndName = entry.imageEndName; nameZh = entry.nameZh; nameEn = entry.nameEn; count = 1 })
        }
        // Coins are spent in both branches, after the write.
        dao.spendCoins(entry.free)
    }
}
