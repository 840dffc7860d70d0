/*
 * Reads and writes GoalTask.name, a non-null String, through a singleton property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskNameRef : MutablePropertyReference1Impl(
    GoalTask::class.java, "name", "getName()Ljava/lang/String;", 0
) {
    /**
     * The receiver must be a GoalTask; a Goal receiver fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoalTask).`name`

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalTask).`name` = value as String
    }
}
