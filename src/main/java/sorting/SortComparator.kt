package sorting

import com.bridetia.healthapp.realm.entity.GoalTask

/**
 * The home list's task orders, picked by [kind]: 5, 6, 7 and 12 put the latest completed first,
 * 9 and 11 order by scheduled time, 10 by creation time.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as GoalTask
        val second = b as GoalTask
        return when (kind) {
            9, 11 -> compareValues(first.schedule_dt ?: first.dt, second.schedule_dt ?: second.dt)
            10 -> compareValues(first.create_dt, second.create_dt)
            else -> compareValues(second.completed_dt, first.completed_dt)
        }
    }
}
