/*
 * Property reference for GoalTask.icon_name, mirroring the Goal icon_name accessor on a different
 * entity.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskIconNameRef : MutablePropertyReference1Impl(
    GoalTask::class.java, "icon_name", "getIcon_name()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as GoalTask).`icon_name`

    /**
     * Requires a non-null String; null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalTask).`icon_name` = value as String
    }
}
