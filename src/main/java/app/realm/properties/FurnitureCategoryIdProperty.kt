/*
 * Exposes a Furniture's category id as a mutable property reference over the entity's getter and
 * setter.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Furniture
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureCategoryIdProperty : MutablePropertyReference1Impl(
    Furniture::class.java, "category_id", "getCategory_id()I", 0) {
    override fun get(receiver: Any?): Int? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Furniture).getCategoryId()
    }

    override fun set(receiver: Any?, value: Any?) {
        // toInt keeps only the low 32 bits of a wider number, so Long 4294967297 is stored as 1.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Furniture).setCategoryId((value as Number).toInt())
    }
}
