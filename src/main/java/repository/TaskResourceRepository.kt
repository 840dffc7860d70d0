package repository

import com.bridetia.healthapp.resource.entry.ConfigEntry
import com.bridetia.healthapp.resource.entry.TaskEntry
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm

/** The daily task entries of the resource realm's config. */
class TaskResourceRepository {
    val taskEntries: ConfigEntry
        get() = ResourceRealm.getRealm().query<ConfigEntry>("TRUEPREDICATE").first().find() ?: ConfigEntry()

    fun findTaskEntry(id: Int): TaskEntry? = taskEntries.taskList.firstOrNull { it.taskId == id }

    companion object {
        @Volatile
        private var instance: TaskResourceRepository? = null

        @JvmStatic
        fun getInstance(): TaskResourceRepository =
            instance ?: synchronized(this) { instance ?: TaskResourceRepository().also { instance = it } }
    }
}
