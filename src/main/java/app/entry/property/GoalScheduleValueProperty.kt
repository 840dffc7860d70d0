/*
 * Wraps GoalEntry.schedule_value as a mutable property reference that reads and writes the String
 * field on a GoalEntry receiver given as Any.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to GoalEntry.schedule_value
object `GoalScheduleValueProperty` : MutablePropertyReference1Impl(GoalEntry::class.java, "schedule_value", "getSchedule_value()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GoalEntry).schedule_value
    /**
     * Non-GoalEntry receivers or null values fail their casts before any assignment happens.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalEntry).schedule_value = value as String
    }
}
