/*
 * Serves settings from the resource database. getConfig loads the first stored ConfigEntry once
 * and caches it on the shared instance, and findTask searches that cached copy. findGoals and
 * findGuideQuestion query the database on every call.
 */
package app.repository

import com.bridetia.healthapp.resource.entry.ConfigEntry
import com.bridetia.healthapp.resource.entry.GoalConfigEntry
import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.resource.entry.TaskEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm as Realmer
import java.util.ArrayList

class HealthConfigRepository {
    private var config: ConfigEntry? = null

    companion object {
        @Volatile
        @get:JvmName("instanceOrCreate")
        private var instance: HealthConfigRepository? = null
            get() {
                // Double-checked creation: the volatile field lets unlocked reads see a finished
                // instance, and the recheck under the lock keeps two threads from each making one,
                // so the non-null assertion in getInstance cannot fail.
                return field ?: synchronized(this) {
                    field ?: HealthConfigRepository().also { field = it }
                }
            }
            set

        @JvmStatic
        fun getInstance(): HealthConfigRepository = instance!!
    }

    fun getConfig(): ConfigEntry {
        if (config == null) {
            val realm = Realmer.getRealm()
            // With nothing stored, a blank ConfigEntry is cached instead and is kept for this
            // instance's lifetime.
            config = realm.query<ConfigEntry>("TRUEPREDICATE").first().find()?.copyFromRealm() ?: ConfigEntry()
        }
        return config!!
    }

    fun findGoals(): ArrayList<ReflectionEntry> {
        val goals: ArrayList<ReflectionEntry> = arrayListOf()
        val goalConfig = Realmer.getRealm().query<GoalConfigEntry>("TRUEPREDICATE").first().find()
        if (goalConfig != null) {
            val config = goalConfig.copyFromRealm()
            // makes sure the shared reflection repository exists
            ReflectionRepository.instance
            // Passing false returns the reflections without their questions, in the order of the
            // config's reflectionIds.
            goals.addAll(ReflectionRepository.loadReflections(config.reflectionIds, false))
        }
        return goals
    }

    fun findTask(id: Int): TaskEntry? {
        val config = getConfig().tasks
        for (item in config) {
            if (item.id == id) {
                return item
            }
        }
        return null
    }

    fun findGuideQuestion(id: Int): GuideQuestionEntry? {
        val realm = Realmer.getRealm()
        return realm.query<GuideQuestionEntry>("id == $0", id).first().find()?.copyFromRealm()
    }

}
