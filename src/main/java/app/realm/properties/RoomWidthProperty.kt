/*
 * Exposes a Room's width as a mutable Float property reference over getWidth and setWidth.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Room
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RoomWidthProperty : MutablePropertyReference1Impl(
    Room::class.java, "width", "getWidth()F", 0) {
    override fun get(receiver: Any?): Float? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Room).getWidth()
    }

    override fun set(receiver: Any?, value: Any?) {
        // Integers above 2^24 can lose precision as Float, so Int 16777217 stores 16777216.0f.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Room).setWidth((value as Number).toFloat())
    }
}
