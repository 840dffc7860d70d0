/*
 * Wraps OutfitsShopEntry.id as a mutable property reference whose set accepts any numeric value
 * and stores it as Int.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to OutfitsShopEntry.id
object `OutfitsShopIdProperty` : MutablePropertyReference1Impl(OutfitsShopEntry::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as OutfitsShopEntry).id
    /**
     * Narrowing through Number means 5L stores 5 and 3.7 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsShopEntry).id = (value as Number).toInt()
    }
}
