/*
 * Reads and writes CounterEntry.current through a mutable one-receiver property reference that
 * takes an untyped receiver.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CounterEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor for field [CounterEntry.current] backed by Realm. */
object CounterCurrentProperty : MutablePropertyReference1Impl(
    CounterEntry::class.java, "current", "getCurrent()I", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as CounterEntry).current
    }

    /**
     * Any Number is narrowed by toInt, so 7L stores 7 and 3.9 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CounterEntry).current = (value as Number).toInt()
    }
}
