/*
 * Provides one shared mutable property reference that reads and writes the sort field of a
 * CollectionEntry.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CollectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CollectionEntrySortProperty : MutablePropertyReference1Impl(CollectionEntry::class.java, "sort", "getSort()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as CollectionEntry).sort

    /**
     * A non-Int value or a receiver of another type throws a cast exception.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CollectionEntry).sort = value as Int
    }
}
