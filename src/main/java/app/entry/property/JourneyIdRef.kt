/*
 * Mutable property reference for JourneyEntry.id. Get returns the Int field and set stores a
 * narrowed Number.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object JourneyIdRef : MutablePropertyReference1Impl(
    JourneyEntry::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Int {
        return (receiver as JourneyEntry).id
    }

    /**
     * Any Number works, so 12.0 stores 12, while a value that is not a number throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as JourneyEntry).id = (value as Number).toInt()
    }
}
