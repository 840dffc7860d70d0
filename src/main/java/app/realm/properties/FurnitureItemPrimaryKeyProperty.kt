/*
 * Property reference giving untyped get and set access to a FurnitureItem's String primary key;
 * set throws for a null or non-String value instead of storing it.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureItemPrimaryKeyProperty : MutablePropertyReference1Impl(
    FurnitureItem::class.java, "primary_key", "getPrimary_key()Ljava/lang/String;", 0
) {
    override fun get(obj: Any?): Any? = (obj as FurnitureItem).primary_key

    override fun set(obj: Any?, value: Any?) {
        (obj as FurnitureItem).primary_key = (value as String)
    }
}
