/*
 * Returns the room defaults stored in the resource database as a detached copy, and never returns
 * null.
 */
package app.repository

import com.bridetia.healthapp.resource.entry.RoomDefaultEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm as Realmer

class RoomDefaultRepository {
    companion object {
        @Volatile
        private var instance: RoomDefaultRepository? = null
            get() {
                return field ?: synchronized(this) {
                    field ?: RoomDefaultRepository().also { field = it }
                }
            }
            set

        fun findRoomDefault(): RoomDefaultEntry {
            val realm = Realmer.getRealm()
            // Only the first stored entry is used.
            val entry = realm.query<RoomDefaultEntry>("TRUEPREDICATE").first().find()
            val roomDefaultEntry = entry?.let {
                it.copyFromRealm()
            }
            // With nothing stored, a blank RoomDefaultEntry is returned. Nothing is cached, so
            // each call queries again.
            return roomDefaultEntry ?: RoomDefaultEntry()
        }
    }
}
