/*
 * Wraps CatlyDay.goal_completed_count, an Int field, as a mutable property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.CatlyDay
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CatlyDayGoalCompletedCountRef : MutablePropertyReference1Impl(
    CatlyDay::class.java, "goal_completed_count", "getGoal_completed_count()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as CatlyDay).`goal_completed_count`

    /**
     * Any Number is accepted and narrowed: 3L stores 3 and 2.9 stores 2, since toInt truncates
     * toward zero.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CatlyDay).`goal_completed_count` = (value as Number).toInt()
    }
}
