/*
 * Exposes GoalEntry's counter, a CounterEntry link, as a reusable mutable property reference that
 * reads and writes it on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CounterEntry
import com.bridetia.healthapp.resource.entry.GoalEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object GoalCounterAccessor : MutablePropertyReference1Impl(GoalEntry::class.java, "counter", "getCounter()Lcom/bridetia/healthapp/resource/entry/CounterEntry;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GoalEntry).counter

    /**
     * The nullable cast lets null through to clear the link, while a value of any other type fails
     * the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalEntry).counter = value as CounterEntry?
    }
}
