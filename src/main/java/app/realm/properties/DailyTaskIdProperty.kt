/*
 * Exposes DailyTask's id as a mutable property reference that reads and writes it on an untyped
 * receiver.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.DailyTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DailyTaskIdProperty : MutablePropertyReference1Impl(
    DailyTask::class.java,
    "id",
    "getId()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DailyTask).id
    }

    /**
     * Any Number is accepted and narrowed to an Int by toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DailyTask).id = (value as Number).toInt()
    }
}
