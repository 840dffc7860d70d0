/*
 * Mutable property reference over OutfitsShopEntry.free, casting the receiver to OutfitsShopEntry
 * in both get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OutfitsShopFreeRef : MutablePropertyReference1Impl(
    OutfitsShopEntry::class.java, "free", "getFree()I", 0) {
    override fun get(receiver: Any?): Int {
        return (receiver as OutfitsShopEntry).free
    }

    /**
     * A Long such as 2L is narrowed to 2, and values outside the Int range wrap around.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsShopEntry).free = (value as Number).toInt()
    }
}
