/*
 * Reads every TicketEntry from the resource realm in ascending sort order and copies each one into
 * a detached object. It then passes the list to shopTicketSetDataCoroutine through d_2.E with the
 * same scope.
 */
package com.bridetia.healthapp.ui.fragment

import com.bumptech.glide.d_2
import com.bridetia.healthapp.resource.entry.TicketEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import resourcedb.ResourceRealm as ResourceRealmProvider

class ShopTicketLoader(private val fragment: ShopTicketFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items: MutableList<TicketEntry> = ArrayList()
        val realm = ResourceRealmProvider.realm()
        val realmQuery = realm.query(TicketEntry::class, "TRUEPREDICATE").sort("sort", Sort.ASCENDING)
        val results = realmQuery.find()
        // Copying detaches each item from the realm, so the list stays usable after this read.
        for (e in results) {
            // Throws for unmanaged objects
            items.add(e.copyFromRealm())
        }
        d_2.E(scope) {
            shopTicketSetDataCoroutine(fragment, items)
        }
    }
}
