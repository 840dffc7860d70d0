/*
 * Exposes FurnitureItem.color as a mutable property reference with a non-null String value.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureItemColorProperty : MutablePropertyReference1Impl(FurnitureItem::class.java, "color", "getColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as FurnitureItem
        return receiver.color
    }

    override fun set(receiver: Any?, value: Any?) {
        // A receiver of any other type throws ClassCastException here, before any write happens.
        receiver as FurnitureItem
        receiver.color = value as String
    }
}
