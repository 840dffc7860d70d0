/*
 * Wraps GoalEntry's schedule_type Int in a mutable property reference whose get and set call
 * getSchedule_type and setSchedule_type directly.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

class GoalScheduleTypeAccessor : MutablePropertyReference1Impl(
    GoalEntry::class.java,
    "schedule_type",
    "getSchedule_type()I",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = GoalScheduleTypeAccessor()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as GoalEntry).getSchedule_type()
    }

    /**
     * A non-Number value fails the cast, and a Double such as 2.7 is stored as 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalEntry).setSchedule_type((value as Number).toInt())
    }

}
