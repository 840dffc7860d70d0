/*
 * Exposes a Room's height as a mutable Float property reference over getHeight and setHeight.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Room
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RoomHeightProperty : MutablePropertyReference1Impl(
    Room::class.java, "height", "getHeight()F", 0) {
    override fun get(receiver: Any?): Float? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Room).getHeight()
    }

    override fun set(receiver: Any?, value: Any?) {
        // Any Number is converted with toFloat, so Int 3 stores 3.0f and Double 0.1 is rounded to
        // the nearest Float.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Room).setHeight((value as Number).toFloat())
    }
}
