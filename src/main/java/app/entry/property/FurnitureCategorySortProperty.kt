/*
 * A mutable property reference to sort on FurnitureCategoryEntry, whose get and set cast the
 * receiver and call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureCategorySortProperty : MutablePropertyReference1Impl(FurnitureCategoryEntry::class.java, "sort", "getSort()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureCategoryEntry).getSort()
    /**
     * Any Number is accepted and narrowed with toInt, so fractions are dropped.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as FurnitureCategoryEntry).setSort((value as Number).toInt()) }
}
