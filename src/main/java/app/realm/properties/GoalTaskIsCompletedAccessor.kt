/*
 * Wraps GoalTask.is_completed in a mutable property reference for untyped reads and writes of the
 * boolean flag.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter in the descriptor is is_completed, not getIs_completed, and Z means boolean.
 */
public object GoalTaskIsCompletedAccessor : MutablePropertyReference1Impl(
    GoalTask::class.java,
    "is_completed",
    "is_completed()Z",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: GoalTask = obj as GoalTask
        return host.is_completed
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: GoalTask = obj as GoalTask
        // Null throws here because Boolean is non-null.
        host.is_completed = value as Boolean
    }
}
