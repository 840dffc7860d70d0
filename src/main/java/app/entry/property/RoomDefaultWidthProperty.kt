/*
 * Wraps RoomDefaultEntry.width as a mutable property reference whose get returns the Float and
 * whose set converts any Number.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.RoomDefaultEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to RoomDefaultEntry.width
object `RoomDefaultWidthProperty` : MutablePropertyReference1Impl(RoomDefaultEntry::class.java, "width", "getWidth()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RoomDefaultEntry).width
    /**
     * Converting through Number lets a Double 1.5 or Int 2 be stored as 1.5f or 2.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RoomDefaultEntry).width = (value as Number).toFloat()
    }
}
