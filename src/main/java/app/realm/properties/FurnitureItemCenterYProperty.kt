/*
 * Exposes FurnitureItem.center_y as a mutable property reference, and the descriptor string names
 * the Float getter that get reads.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureItemCenterYProperty : MutablePropertyReference1Impl(FurnitureItem::class.java, "center_y", "getCenter_y()F", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as FurnitureItem
        return receiver.center_y
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as FurnitureItem
        // Any Number is converted, so an Int 3 or a Double 2.5 is stored as 3.0f or 2.5f, and
        // Doubles beyond Float precision are rounded.
        receiver.center_y = (value as Number).toFloat()
    }
}
