/*
 * Exposes GoalTask.dt as a mutable property reference that works like the Goal one but is bound to
 * GoalTask receivers.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskDtProperty : MutablePropertyReference1Impl(GoalTask::class.java, "dt", "getDt()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as GoalTask
        return receiver.dt
    }

    /**
     * The receiver is cast first, so a wrong receiver type throws before the value cast is tried.
     */
    override fun set(receiver: Any?, value: Any?) {
        receiver as GoalTask
        receiver.dt = value as RealmInstant
    }
}
