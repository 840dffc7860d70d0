/*
 * Gives generic code a single mutable reference for getting and setting a FurnitureShopEntry's id
 * without knowing the entry type at compile time.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureShopEntryIdProperty : MutablePropertyReference1Impl(FurnitureShopEntry::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as FurnitureShopEntry).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureShopEntry).id = value as Int
    }
}
