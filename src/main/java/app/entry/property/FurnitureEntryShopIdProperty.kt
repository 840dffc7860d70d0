/*
 * Provides one shared mutable property reference to a FurnitureEntry's furniture_shop_id, and the
 * getter descriptor marks the field as an int.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureEntryShopIdProperty : MutablePropertyReference1Impl(FurnitureEntry::class.java, "furniture_shop_id", "getFurniture_shop_id()I", 0) {
    /**
     * The Int is boxed to fit the Any return type.
     */
    override fun get(receiver: Any?): Any = (receiver as FurnitureEntry).furniture_shop_id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureEntry).furniture_shop_id = value as Int
    }
}
