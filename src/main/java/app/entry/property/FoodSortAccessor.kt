/*
 * Exposes FoodEntry's sort as a reusable mutable property reference that reads and writes it on
 * the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FoodEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object FoodSortAccessor : MutablePropertyReference1Impl(FoodEntry::class.java, "sort", "getSort()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FoodEntry).sort

    /**
     * A Long of 5000000000 overflows through toInt instead of being rejected.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FoodEntry).sort = (value as Number).toInt()
    }
}
