/*
 * Keeps one set of daily tasks per local day in the local Realm database. generateDailyTasks
 * checks whether rows already exist for today's day key. If none do, it picks one random task
 * entry for each type 1 to 4, stores them in one blocking write and records the day in a
 * preference. getTodayTasks and completeTask both find today's rows by comparing the dt field with
 * a start-of-day key built from the current local date. completeTask changes a matching task
 * through DailyTaskTransaction and then notifies the registered task listeners.
 */
package com.bridetia.healthapp.realm.dao

import com.bridetia.core.component.dialog.ListWriteAction
import com.bridetia.healthapp.manager.OnSelectTaskListenerRepository
import com.bridetia.healthapp.realm.entity.DailyTask
import com.bridetia.healthapp.resource.entry.TaskEntry
import userdb.UserRealm as LocalRealm
import realmutil.toRealmInstant
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmList
import kotlin.random.Random
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import preference.PreferenceDelegate
import repository.TaskResourceRepository

class DailyTaskRepository()  {
    /**
     * Backs the update day with a stored preference under the key "daily_task_update_time",
     * defaulting to null, so the value outlives the process.
     */
    private val lastUpdateTimePreference = PreferenceDelegate<Instant?>(
        "daily_task_update_time",
        null
    )

    /**
     * Reads and writes go straight through the preference delegate; no in-memory copy is kept.
     */
    private var lastUpdateDate: Instant? by lastUpdateTimePreference

    // the day the daily tasks were last generated (null: generate again)
    var lastUpdateTime: Instant?
        get() = lastUpdateDate
        set(value) { lastUpdateDate = value }

    /**
     * Same as generateDailyTasks, so it only writes when today has no tasks yet.
     */
    fun syncDailyTasks() = generateDailyTasks()



    /**
     * Locks this instance, so two callers using the singleton cannot both see an empty day and
     * write a second set of tasks.
     */
    @Synchronized
    fun generateDailyTasks() {
        val todayTasks = getTodayTasks()
        // Runs only when no row matches today's key, so repeated calls on the same day change
        // nothing.
        if (todayTasks.isEmpty()) {
            val taskEntries = TaskResourceRepository.getInstance().taskEntries.taskList
            // A type with no entries yields null and is skipped, so a day can hold fewer than four
            // tasks.
            val dailyTask1 = createDailyTask(
                1, taskEntries
            )
            if (dailyTask1 != null) {
                // Only the type-1 task starts claimable; completeTask skips tasks already marked
                // claimable.
                dailyTask1.isClaimable = true
                todayTasks.add(dailyTask1)
            }
            val dailyTask2 = createDailyTask(
                2, taskEntries
            )
            if (dailyTask2 != null) {
                todayTasks.add(dailyTask2)
            }
            val dailyTask3 = createDailyTask(
                3, taskEntries
            )
            if (dailyTask3 != null) {
                todayTasks.add(dailyTask3)
            }
            val dailyTask4 = createDailyTask(
                4, taskEntries
            )
            if (dailyTask4 != null) {
                todayTasks.add(dailyTask4)
            }
            // All new tasks are written in one blocking write through ListWriteAction with case 6.
            LocalRealm.instance.writeBlocking(ListWriteAction(todayTasks, 6))

            val timeZone = TimeZone.currentSystemDefault()

            // Stores local midnight read as if it were UTC. In UTC+8 at 01:30 local time on day D,
            // this gives D 00:00 UTC rather than the real instant D-1 16:00 UTC.
            lastUpdateDate = Clock.System.now().toLocalDateTime(timeZone).date
                .atTime(0, 0, 0)
                .toInstant(TimeZone.UTC)
        }
    }

    companion object {
        /**
         * Volatile makes an instance built in the synchronized block visible to threads that read
         * it without the lock.
         */
        @Volatile
        @JvmField var instance: DailyTaskRepository? = null

        @JvmStatic
        fun getInstance(): DailyTaskRepository =
            instance ?: synchronized(this) { instance ?: DailyTaskRepository().also { instance = it } }

        // the names some screens reach the repository by
        val companion get() = this
        /**
         * Returns the same singleton as getInstance.
         */
        fun getTaskDao(): DailyTaskRepository = getInstance()


        @JvmStatic
        fun createDailyTask(type: Int, items: RealmList<TaskEntry>): DailyTask? {
            // Keeps only the entries whose type matches. For example, with three entries of type
            // 2, nextInt(3) picks index 0, 1 or 2 with equal chance.
            val items1: MutableList<TaskEntry> = ArrayList<TaskEntry>()
            items.forEach {
                if (it.type == type) {
                    items1.add(it)
                }
            }
            val filteredList = ArrayList(items1)
            if (filteredList.isNotEmpty()) {
                val randomIndex = Random.nextInt(filteredList.size)
                val randomElement = filteredList[randomIndex]
                val dailyTask = DailyTask()
                dailyTask.id = randomElement.taskId
                // Only id, claimed and jumpName are set here; other fields keep the defaults of a
                // new DailyTask.
                dailyTask.claimed = (false)
                dailyTask.claimed = (false)
                dailyTask.jumpName = (randomElement.jumpName)
                return dailyTask
            } else {
                return null
            }
        }


        /**
         * 获取今日任务
         */
        @JvmStatic
        fun getTodayTasks(): ArrayList<DailyTask> {
            // Copies the query results into a plain list, so callers such as generateDailyTasks
            // can add unsaved tasks to it.
            val todayTasks = ArrayList<DailyTask>()
            val realm = LocalRealm.instance
            val timeZone = TimeZone.currentSystemDefault()
            val todayStart = androidx.activity.b_2.e(Clock.System.now(), timeZone, 0, 0, 0)
                .toInstant(TimeZone.UTC).toRealmInstant()
            realm.query<DailyTask>("dt == $0", todayStart).find().forEach {
                todayTasks.add(it)
            }
            return todayTasks
        }
    }


    /**
     * completeTask shares the instance lock with generateDailyTasks, so a completion never runs
     * while a new day's set is being written.
     */
    @Synchronized
    fun completeTask(jumpName: String?){

            val realm = LocalRealm.instance
            val timeZone = TimeZone.currentSystemDefault()
            val currentDate = Clock.System.now().toLocalDateTime(timeZone).date
            // The second filter narrows today's rows to the given jumpName; if none matches, find
            // returns null and nothing happens.
            realm.query<DailyTask>(
                "dt == $0",
                currentDate.atTime(0, 0, 0).toInstant(TimeZone.UTC).toRealmInstant()
            ).query("jump_name == $0", jumpName)
                .first().find()?.apply {
                // A task that is already claimable is left unchanged and no listener is called.
                if (!isClaimable) {
                    LocalRealm.instance.writeBlocking(DailyTaskTransaction(this, 0))
                    val listenerRepository = OnSelectTaskListenerRepository.getInstance()
                    val taskId = id
                    // Holds the listener repository's monitor while looping, so the list is read
                    // under that object's lock.
                    synchronized(listenerRepository) {
                        for (listener in listenerRepository.listeners) {
                            listener.onTaskCompleted(taskId)
                        }
                    }
                    // The entry is looked up by the task's id; when no resource entry matches, the
                    // final call is skipped.
                    val entry = TaskResourceRepository.getInstance().findTaskEntry(id)
                    if (entry != null) {
                        com.bumptech.glide.c_2.i0(entry.name, "未领取")
                    }
                }
            }
    }



}
