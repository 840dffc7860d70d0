/*
 * Wraps Goal.is_completed in a mutable property reference that reads and writes the flag on an
 * untyped Goal.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor has no get prefix, as Kotlin names getters of properties starting with is, and Z
 * marks a boolean return.
 */
public object GoalIsCompletedAccessor : MutablePropertyReference1Impl(
    Goal::class.java,
    "is_completed",
    "is_completed()Z",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Goal = obj as Goal
        return host.is_completed
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: Goal = obj as Goal
        // Null or any value that is not a Boolean throws.
        host.is_completed = value as Boolean
    }
}
