/*
 * Reads and writes OutfitsShopEntry.is_vip as a mutable property reference whose get returns a
 * non-null Boolean.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OutfitsShopIsVipRef : MutablePropertyReference1Impl(
    OutfitsShopEntry::class.java, "is_vip", "is_vip()Z", 0) {
    override fun get(receiver: Any?): Boolean {
        return (receiver as OutfitsShopEntry).is_vip
    }

    /**
     * Only a Boolean is accepted. Null or a String such as true throws rather than being
     * converted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsShopEntry).is_vip = value as Boolean
    }
}
