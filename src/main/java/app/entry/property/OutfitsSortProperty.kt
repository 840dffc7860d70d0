/*
 * Singleton mutable property reference that reads and writes an OutfitsEntry's integer sort
 * through untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsSortProperty : MutablePropertyReference1Impl(
    OutfitsEntry::class.java, "sort", "getSort()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as OutfitsEntry).sort

    /**
     * Any Number works here, and 2.5 is stored as sort 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsEntry).sort = (value as Number).toInt()
    }
}
