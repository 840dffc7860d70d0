/*
 * Wraps FurnitureItem's int furniture_id in a mutable property reference whose set accepts any
 * Number.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureItemFurnitureIdProperty : MutablePropertyReference1Impl(FurnitureItem::class.java, "furniture_id", "getFurniture_id()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureItem).furniture_id
    /**
     * toInt narrows values that are not Int, so 7.9 stores 7 and the Long 4294967297 wraps to 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureItem).furniture_id = (value as Number).toInt()
    }
}
