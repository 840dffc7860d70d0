/*
 * Wraps Goal.completed_dt in a mutable property reference, casting the untyped object to Goal
 * before reading or writing the RealmInstant.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object GoalCompletedDtAccessor : MutablePropertyReference1Impl(
    Goal::class.java,
    "completed_dt",
    "getCompleted_dt()Lio/realm/kotlin/types/RealmInstant;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Goal = obj as Goal
        return host.completed_dt
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: Goal = obj as Goal
        // The cast is to non-null RealmInstant, so null throws; through this reference the time
        // can be replaced but never cleared.
        host.completed_dt = value as RealmInstant
    }
}
