/*
 * Exposes FoodEntry's free as a reusable mutable property reference that reads and writes it on
 * the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FoodEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object FoodFreeAccessor : MutablePropertyReference1Impl(FoodEntry::class.java, "free", "getFree()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FoodEntry).free

    /**
     * A receiver that is not a FoodEntry, or a null value, fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FoodEntry).free = (value as Number).toInt()
    }
}
