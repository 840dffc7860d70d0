/*
 * Gives FurnitureItem's image_name a singleton mutable property reference, with get returning the
 * field and set assigning it.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureItemImageNameProperty : MutablePropertyReference1Impl(FurnitureItem::class.java, "image_name", "getImage_name()Ljava/lang/String;", 0) {
    /**
     * The receiver is cast without a check, so passing any other entity type throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as FurnitureItem).image_name
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureItem).image_name = value as String
    }
}
