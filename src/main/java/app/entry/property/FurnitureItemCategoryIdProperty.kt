/*
 * Mutable property reference that reads and writes category_id on a FurnitureItemEntry receiver
 * that is passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureItemEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FurnitureItemCategoryIdProperty :
    MutablePropertyReference1Impl(
        FurnitureItemEntry::class.java,
        "category_id",
        "getCategory_id()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FurnitureItemEntry).category_id
    }

    /**
     * The value is unboxed as Int, so null or a non-Int value throws instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureItemEntry).category_id = value as Int
    }

}
