/*
 * Singleton mutable property reference for the name_en string of a FurnitureCategoryEntry, with
 * untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureCategoryNameEnProperty : MutablePropertyReference1Impl(
    FurnitureCategoryEntry::class.java, "name_en", "getName_en()Ljava/lang/String;", 0
) {
    /**
     * Any receiver other than a FurnitureCategoryEntry makes the cast throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as FurnitureCategoryEntry).name_en

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureCategoryEntry).nameEn = value as String
    }
}
