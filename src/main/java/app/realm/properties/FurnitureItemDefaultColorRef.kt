/*
 * Exposes FurnitureItem.default_color, a non-null String, as a mutable property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureItemDefaultColorRef : MutablePropertyReference1Impl(
    FurnitureItem::class.java, "default_color", "getDefault_color()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureItem).`default_color`

    /**
     * Unlike the Food name setters, this cast is non-nullable, so null throws instead of being
     * stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureItem).`default_color` = value as String
    }
}
