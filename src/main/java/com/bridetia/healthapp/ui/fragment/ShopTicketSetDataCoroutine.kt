/*
 * Hands the given ticket entries to the ticket fragment's adapter through setList and does nothing
 * else.
 */
package com.bridetia.healthapp.ui.fragment

internal suspend fun shopTicketSetDataCoroutine(shopTicketFragment: ShopTicketFragment, ticketEntryList: kotlin.collections.List<com.bridetia.healthapp.resource.entry.TicketEntry>) {
    shopTicketFragment.adapter.setList(ticketEntryList)
}
