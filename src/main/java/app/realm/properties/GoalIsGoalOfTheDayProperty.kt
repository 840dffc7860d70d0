/*
 * Exposes Goal.is_goal_of_the_day as a mutable property reference; get boxes the flag, and set
 * needs a Boolean, failing with a cast exception on anything else.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GoalIsGoalOfTheDayProperty : MutablePropertyReference1Impl(
    Goal::class.java,
    "is_goal_of_the_day",
    "is_goal_of_the_day()Z",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as Goal).is_goal_of_the_day
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Goal).is_goal_of_the_day = value as Boolean
    }
}
