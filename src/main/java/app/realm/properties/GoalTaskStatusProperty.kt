/*
 * Property reference for GoalTask's goal_status: set accepts any Number and narrows it with toInt,
 * so a Long 4 or a Double 4.9 stores 4.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskStatusProperty : MutablePropertyReference1Impl(
    GoalTask::class.java, "goal_status", "getGoal_status()I", 0
) {
    override fun get(obj: Any?): Any? = (obj as GoalTask).goal_status

    override fun set(obj: Any?, value: Any?) {
        (obj as GoalTask).goal_status = (value as Number).toInt()
    }
}
