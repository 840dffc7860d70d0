/*
 * Wraps FurnitureShopEntry.list as a mutable property reference, letting callers read or replace
 * the shop's RealmList of FurnitureEntry items through the untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to FurnitureShopEntry.list
object `FurnitureShopListProperty` : MutablePropertyReference1Impl(FurnitureShopEntry::class.java, "list", "getList()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureShopEntry).list
    /**
     * Generic erasure means only the RealmList type is checked here; element types are not checked
     * until items are read as FurnitureEntry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureShopEntry).list = value as RealmList<FurnitureEntry>
    }
}
