/*
 * Exposes FurnitureItem.height as a mutable property reference; set takes any Number and converts
 * it with toFloat, so an Int 2 is stored as 2.0f.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FurnitureItemHeightProperty : MutablePropertyReference1Impl(
    FurnitureItem::class.java,
    "height",
    "getHeight()F",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as FurnitureItem).height
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureItem).height = (value as Number).toFloat()
    }
}
