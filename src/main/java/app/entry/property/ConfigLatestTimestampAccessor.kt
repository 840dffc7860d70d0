/*
 * Exposes ConfigEntry.latest_timestamp as a mutable property reference; the J in the getter
 * descriptor marks a long value.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ConfigEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfigLatestTimestampAccessor : MutablePropertyReference1Impl(ConfigEntry::class.java, "latest_timestamp", "getLatest_timestamp()J", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as ConfigEntry).latest_timestamp
    /**
     * Any Number is accepted and narrowed with toLong, so an Int 5 stores 5L and a Double 2.9
     * stores 2L; a non-Number throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ConfigEntry).latest_timestamp = (value as Number).toLong()
    }
}
