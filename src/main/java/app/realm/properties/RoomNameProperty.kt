/*
 * Exposes a Room's nullable name as a mutable property reference that reads and writes it through
 * a cast receiver.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Room
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RoomNameProperty : MutablePropertyReference1Impl(
    Room::class.java,
    "name",
    "getName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Room).name
    }

    /**
     * Null is accepted and stored as the name.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Room).name = value as String?
    }
}
