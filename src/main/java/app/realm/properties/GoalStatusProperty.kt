/*
 * Property reference for Goal's status integer: set takes any Number and converts it with toInt,
 * so 2L and 2.5 both store 2.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalStatusProperty : MutablePropertyReference1Impl(
    Goal::class.java, "goal_status", "getGoal_status()I", 0
) {
    override fun get(obj: Any?): Any? = (obj as Goal).goalStatus

    override fun set(obj: Any?, value: Any?) {
        (obj as Goal).goal_status = (value as Number).toInt()
    }
}
