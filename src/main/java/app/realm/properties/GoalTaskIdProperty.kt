/*
 * Exposes GoalTask.id as a mutable property reference, where get returns the Int and set accepts
 * any Number.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskIdProperty : MutablePropertyReference1Impl(GoalTask::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as GoalTask
        return receiver.id
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as GoalTask
        // The id changes just as with a direct assignment, and toInt wraps a Long above
        // Int.MAX_VALUE.
        receiver.id = (value as Number).toInt()
    }
}
