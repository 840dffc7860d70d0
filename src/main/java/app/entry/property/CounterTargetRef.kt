/*
 * Lets callers read and write CounterEntry.target through a mutable property reference. A receiver
 * that is not a CounterEntry throws ClassCastException.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CounterEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CounterTargetRef : MutablePropertyReference1Impl(
    CounterEntry::class.java, "target", "getTarget()I", 0) {
    override fun get(receiver: Any?): Int {
        return (receiver as CounterEntry).target
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 7L stores 7 and 3.9 stores 3.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CounterEntry).target = (value as Number).toInt()
    }
}
