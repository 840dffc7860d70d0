/*
 * Exposes a Room's list of FurnitureItem entries as a mutable property reference, so callers can
 * read or replace the list given an untyped receiver.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.Room
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RoomListProperty : MutablePropertyReference1Impl(
    Room::class.java,
    "list",
    "getList()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Room).list
    }

    /**
     * The cast checks only RealmList, and because the element type is erased, elements of another
     * type are not caught here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Room).list = value as RealmList<com.bridetia.healthapp.realm.entity.FurnitureItem>
    }
}
