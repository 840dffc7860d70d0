/*
 * Exposes FurnitureItemEntry's center_x as a reusable mutable property reference that reads and
 * writes it on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureItemEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object FurnitureItemCenterXAccessor : MutablePropertyReference1Impl(FurnitureItemEntry::class.java, "center_x", "getCenter_x()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureItemEntry).center_x

    /**
     * Ints, Doubles and other Numbers are all converted with toFloat, so a Double of 0.1 loses
     * precision.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureItemEntry).center_x = (value as Number).toFloat()
    }
}
