package util

import com.bridetia.healthapp.realm.entity.GoalTask

/** Orders goal tasks: finished ones (kinds 5, 6, 12) by when they were finished, the day's open ones (11) by their time, the others by their day; then by creation. */
class GoalTaskComparator(private val kind: Int = 0) : Comparator<GoalTask> {
    override fun compare(a: GoalTask, b: GoalTask): Int = when (kind) {
        5, 6, 12 -> compareValues(a.completed_dt, b.completed_dt)
        11 -> compareValues(a.schedule_dt, b.schedule_dt).takeIf { it != 0 } ?: compareValues(a.create_dt, b.create_dt)
        else -> compareValues(a.dt, b.dt).takeIf { it != 0 } ?: compareValues(a.create_dt, b.create_dt)
    }
}
