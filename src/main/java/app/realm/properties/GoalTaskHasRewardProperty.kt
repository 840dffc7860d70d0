/*
 * Gives reflective access to has_reward of GoalTask through hasReward. The setter requires a
 * Boolean, so other types fail with ClassCastException and null fails the non-null cast.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskHasRewardProperty : MutablePropertyReference1Impl(
    GoalTask::class.java,
    "has_reward",
    "getHas_reward()Z",
    0
) {
    override fun get(receiver: Any?): Boolean =
        (receiver as GoalTask).`hasReward`

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalTask).`hasReward` = value as Boolean

    }
}
