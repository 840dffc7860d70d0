/*
 * Finds one scene by id in the resource database and hands back a detached copy, or null when no
 * scene has that id.
 */
package app.repository

import com.bridetia.healthapp.resource.entry.SceneEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm as Realmer

class SceneRepository {
    companion object {
        @Volatile
        private var instance: SceneRepository? = null
            get() {
                return field ?: synchronized(this) {
                    field ?: SceneRepository().also { field = it }
                }
            }
            set

        /** Creates the shared repository on first use. */
        fun ensureLoaded(): SceneRepository = instance!!

        fun findScene(sceneId: Int): SceneEntry? {
            val realm = Realmer.getRealm()
            // The single = in the query means equality in Realm's query language, the same as ==,
            // and first() keeps only one match.
            val entry = realm.query<SceneEntry>("id = $0", sceneId).first().find()
            return entry?.let {
                it.copyFromRealm()
            }
        }
    }
}
