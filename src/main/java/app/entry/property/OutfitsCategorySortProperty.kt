/*
 * Mutable property reference that reads and writes sort on an OutfitsCategoryEntry receiver that
 * is passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OutfitsCategorySortProperty :
    MutablePropertyReference1Impl(
        OutfitsCategoryEntry::class.java,
        "sort",
        "getSort()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as OutfitsCategoryEntry).sort
    }

    /**
     * The value is unboxed as Int, so null or any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OutfitsCategoryEntry).sort = value as Int
    }

}
