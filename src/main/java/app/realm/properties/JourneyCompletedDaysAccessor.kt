/*
 * Wraps Journey.completed_days in a mutable property reference that reads and writes the Int on an
 * untyped Journey.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Journey
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object JourneyCompletedDaysAccessor : MutablePropertyReference1Impl(
    Journey::class.java,
    "completed_days",
    "getCompleted_days()I",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Journey = obj as Journey
        return host.completed_days
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: Journey = obj as Journey
        // Any Number is narrowed with toInt: 3.9 becomes 3, and a Long of 4294967297 keeps its low
        // 32 bits, giving 1; null throws NullPointerException.
        host.completed_days = (value as Number?)!!.toInt()
    }
}
