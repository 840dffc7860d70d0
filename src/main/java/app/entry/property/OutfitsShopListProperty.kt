/*
 * Reads and writes OutfitsShopEntry.list, a RealmList of OutfitsEntry, through a mutable
 * one-receiver property reference.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsShopListProperty : MutablePropertyReference1Impl(
    OutfitsShopEntry::class.java, "list", "getList()Lio/realm/kotlin/types/RealmList;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as OutfitsShopEntry).list
    }

    /**
     * The cast checks only that the value is a RealmList; element types go unverified at
     * assignment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsShopEntry).list = value as RealmList<OutfitsEntry>
    }
}
