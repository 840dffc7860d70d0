/*
 * Reads and writes FurnitureEntry.sort through a mutable one-receiver property reference over an
 * untyped receiver.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor for field [FurnitureEntry.sort] backed by Realm. */
object FurnitureSortProperty : MutablePropertyReference1Impl(
    FurnitureEntry::class.java, "sort", "getSort()I", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as FurnitureEntry).sort
    }

    /**
     * Any Number is accepted and truncated by toInt, so 2.7 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureEntry).sort = (value as Number).toInt()
    }
}
