/*
 * Exposes the current value of a Counter as a mutable property reference, with get and set passing
 * straight through to the entity's getter and setter.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Counter
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CounterCurrentProperty : MutablePropertyReference1Impl(
    Counter::class.java, "current", "getCurrent()I", 0) {
    override fun get(receiver: Any?): Int? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Counter).getCurrent()
    }

    override fun set(receiver: Any?, value: Any?) {
        // Any Number is accepted and cut down with toInt, so Long 7 and Double 7.9 both store 7. A
        // null value throws before the setter runs.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Counter).setCurrent((value as Number).toInt())
    }
}
