/*
 * Exposes GoalEntry's end_day Int through reflective get and set, passing straight to getEnd_day
 * and setEnd_day with no cache or native step.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

class GoalEndDayAccessor : MutablePropertyReference1Impl(
    GoalEntry::class.java,
    "end_day",
    "getEnd_day()I",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = GoalEndDayAccessor()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as GoalEntry).getEnd_day()
    }

    /**
     * toInt truncates any Number, so 9.8 gives 9.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalEntry).setEnd_day((value as Number).toInt())
    }

}
