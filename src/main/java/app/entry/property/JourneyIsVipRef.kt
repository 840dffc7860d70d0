/*
 * Reads and writes JourneyEntry.is_vip through a mutable property reference. The getter signature
 * passed is is_vip()Z, not a get-prefixed name.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object JourneyIsVipRef : MutablePropertyReference1Impl(
    JourneyEntry::class.java, "is_vip", "is_vip()Z", 0) {
    override fun get(receiver: Any?): Boolean? {
        return (receiver as JourneyEntry).is_vip
    }

    /**
     * Get can yield null, but set needs a non-null Boolean, so null throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as JourneyEntry).is_vip = value as Boolean
    }
}
