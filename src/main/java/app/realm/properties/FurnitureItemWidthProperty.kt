/*
 * Exposes FurnitureItem.width as a mutable property reference; set converts any Number to Float,
 * so a Double 1.25 becomes 1.25f.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FurnitureItemWidthProperty : MutablePropertyReference1Impl(
    FurnitureItem::class.java,
    "width",
    "getWidth()F",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FurnitureItem).width
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureItem).width = (value as Number).toFloat()
    }
}
