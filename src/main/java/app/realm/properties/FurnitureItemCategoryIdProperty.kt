/*
 * Property reference for FurnitureItem's category_id: set accepts any Number and narrows it with
 * toInt, so a Long 7 stores 7 and 3.8 stores 3.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureItemCategoryIdProperty : MutablePropertyReference1Impl(
    FurnitureItem::class.java, "category_id", "getCategory_id()I", 0
) {
    override fun get(obj: Any?): Any? = (obj as FurnitureItem).category_id

    override fun set(obj: Any?, value: Any?) {
        (obj as FurnitureItem).category_id = (value as Number).toInt()
    }
}
