/*
 * Exposes ReflectionEntry's id as a reusable mutable property reference that reads and writes it
 * on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object ReflectionIdAccessor : MutablePropertyReference1Impl(ReflectionEntry::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ReflectionEntry).id

    /**
     * Any Number is narrowed with toInt, so a Double of 4.0 stores 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionEntry).id = (value as Number).toInt()
    }
}
