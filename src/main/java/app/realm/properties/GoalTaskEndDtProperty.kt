/*
 * Exposes GoalTask's nullable end_dt as a mutable property reference, where get and set both cast
 * the receiver, so passing any other entity fails.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskEndDtProperty : MutablePropertyReference1Impl(
    GoalTask::class.java,
    "end_dt",
    "getEnd_dt()Lio/realm/kotlin/types/RealmInstant;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as GoalTask).end_dt
    }

    /**
     * Null passes the nullable cast and is stored as the end date.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalTask).end_dt = value as RealmInstant?
    }
}
