package taskutil

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask

/** Checks on goal tasks. */
object TaskChecks {
    /** The task's goal is still stored (it can be opened for editing). */
    @JvmStatic
    fun isValidGoal(task: GoalTask): Boolean = task.related_id?.let {
        RealmConfigs.getRealm().query(Goal::class, "primary_key == \$0", it).first().find() != null
    } ?: false

    /** The stored goal the task belongs to. */
    @JvmStatic
    fun goalOf(task: GoalTask): Goal? = task.related_id?.let {
        RealmConfigs.getRealm().query(Goal::class, "primary_key == \$0", it).first().find()
    }
}
