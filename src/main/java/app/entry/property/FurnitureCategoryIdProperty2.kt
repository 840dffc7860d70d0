/*
 * Wraps FurnitureEntry.category_id as a mutable property reference for code that accesses fields
 * through the reflection property interface.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to FurnitureEntry.category_id
object `FurnitureCategoryIdProperty2` : MutablePropertyReference1Impl(FurnitureEntry::class.java, "category_id", "getCategory_id()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureEntry).category_id
    /**
     * Any Number is accepted and narrowed, e.g. 7L becomes 7 and 2.9 becomes 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureEntry).category_id = (value as Number).toInt()
    }
}
