/*
 * Singleton mutable property reference that reads and writes a GoalEntry's integer end_type
 * through untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalEndTypeProperty : MutablePropertyReference1Impl(
    GoalEntry::class.java, "end_type", "getEnd_type()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as GoalEntry).end_type

    /**
     * A Long outside Int range wraps through toInt instead of failing, so 4294967297 stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalEntry).end_type = (value as Number).toInt()
    }
}
