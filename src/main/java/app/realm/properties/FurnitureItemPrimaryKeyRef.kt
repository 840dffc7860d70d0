/*
 * Property reference over FurnitureItem.primary_key, which is a String here rather than a
 * BsonObjectId as on CatlyDay.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureItemPrimaryKeyRef : MutablePropertyReference1Impl(
    FurnitureItem::class.java, "primary_key", "getPrimary_key()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as FurnitureItem).`primary_key`

    /**
     * Only a non-null String is accepted; other values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureItem).`primary_key` = value as String
    }
}
