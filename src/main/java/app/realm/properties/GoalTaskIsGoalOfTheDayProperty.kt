/*
 * Exposes GoalTask.is_goal_of_the_day as a mutable property reference; both accessors cast the
 * receiver to GoalTask, and set throws unless the value is a Boolean.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GoalTaskIsGoalOfTheDayProperty : MutablePropertyReference1Impl(
    GoalTask::class.java,
    "is_goal_of_the_day",
    "is_goal_of_the_day()Z",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as GoalTask).is_goal_of_the_day
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalTask).is_goal_of_the_day = value as Boolean
    }
}
