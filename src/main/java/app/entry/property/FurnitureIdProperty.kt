/*
 * Wraps FurnitureEntry.furniture_id as a mutable property reference whose get boxes the Int and
 * whose set converts back from Number.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to FurnitureEntry.furniture_id
object `FurnitureIdProperty` : MutablePropertyReference1Impl(FurnitureEntry::class.java, "furniture_id", "getFurniture_id()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureEntry).furniture_id
    /**
     * Going through Number accepts Long or Double input; 12.6 is truncated to 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureEntry).furniture_id = (value as Number).toInt()
    }
}
