/*
 * Exposes a GoalTask's cadence as a mutable property reference, with get and set delegating to
 * getCadence and setCadence.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskCadenceProperty : MutablePropertyReference1Impl(
    GoalTask::class.java, "cadence", "getCadence()Lcom/bridetia/healthapp/realm/entity/Cadence;", 0) {
    override fun get(receiver: Any?): Cadence? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as GoalTask).getCadence()
    }

    override fun set(receiver: Any?, value: Any?) {
        // A null value is forwarded to setCadence unchanged. Any value that is not a Cadence
        // throws ClassCastException before the setter runs.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as GoalTask).setCadence(value as Cadence?)
    }
}
