/*
 * Exposes RoomDefaultEntry.height as a single mutable property reference, and the F in the getter
 * descriptor marks a float.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.RoomDefaultEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RoomDefaultHeightProperty : MutablePropertyReference1Impl(RoomDefaultEntry::class.java, "height", "getHeight()F", 0) {
    override fun get(receiver: Any?): Any = (receiver as RoomDefaultEntry).height

    /**
     * Passing an Int or a Double here throws, because only a boxed Float passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RoomDefaultEntry).height = value as Float
    }
}
