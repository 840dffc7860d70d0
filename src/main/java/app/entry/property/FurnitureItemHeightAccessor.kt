/*
 * Exposes FurnitureItemEntry's height as a reusable mutable property reference that reads and
 * writes it on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureItemEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object FurnitureItemHeightAccessor : MutablePropertyReference1Impl(FurnitureItemEntry::class.java, "height", "getHeight()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureItemEntry).height

    /**
     * Any Number is accepted through toFloat, so an Int of 3 stores 3.0f; a null value fails the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureItemEntry).height = (value as Number).toFloat()
    }
}
