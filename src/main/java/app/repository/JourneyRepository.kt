/*
 * Looks up one journey by id in the resource database and returns a detached copy, or null when no
 * journey has that id.
 */
package app.repository

import com.bridetia.healthapp.resource.entry.JourneyEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm as Realmer

class JourneyRepository {
    companion object {
        @Volatile
        @get:JvmName("instanceOrCreate")
        private var instance: JourneyRepository? = null
            get() {
                return field ?: synchronized(this) {
                    field ?: JourneyRepository().also { field = it }
                }
            }
            set

        @JvmStatic
        fun getInstance(): JourneyRepository = instance!!

        fun findJourney(journeyId: Int): JourneyEntry? {
            val realm = Realmer.getRealm()
            // Only the first match is taken, and the returned copy can be changed without
            // affecting the stored journey.
            val entry = realm.query<JourneyEntry>("id == $0", journeyId).first().find()
            return entry?.let {
                it.copyFromRealm()
            }
        }
    }
}
