/*
 * Exposes GoalEntry's reflection_id as a reusable mutable property reference that reads and writes
 * it on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object GoalReflectionIdAccessor : MutablePropertyReference1Impl(GoalEntry::class.java, "reflection_id", "getReflection_id()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GoalEntry).reflection_id

    /**
     * Any Number is narrowed with toInt, so a Long of 12 stores 12; a null value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalEntry).reflection_id = (value as Number).toInt()
    }
}
