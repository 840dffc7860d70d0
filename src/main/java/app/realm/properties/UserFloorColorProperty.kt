/*
 * Exposes a User's floor_color string as a mutable property reference, reading and writing it on
 * an untyped receiver.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.User
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserFloorColorProperty : MutablePropertyReference1Impl(
    User::class.java,
    "floor_color",
    "getFloor_color()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as User).floor_color
    }

    /**
     * Null is accepted, but a non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as User).floor_color = value as String?
    }
}
