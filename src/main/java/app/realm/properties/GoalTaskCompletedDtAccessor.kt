/*
 * Wraps GoalTask.completed_dt in a mutable property reference; get returns the RealmInstant and
 * set assigns one, each after casting the object to GoalTask.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object GoalTaskCompletedDtAccessor : MutablePropertyReference1Impl(
    GoalTask::class.java,
    "completed_dt",
    "getCompleted_dt()Lio/realm/kotlin/types/RealmInstant;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: GoalTask = obj as GoalTask
        return host.completed_dt
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: GoalTask = obj as GoalTask
        // The cast is to non-null RealmInstant, so null throws rather than clearing the completion
        // time.
        host.completed_dt = value as RealmInstant
    }
}
