/*
 * Exposes a FurnitureShop's primary key as a mutable property reference, reported under the name
 * "primary_key".
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.FurnitureShop
import jg.ObjectIdValue
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureShopPrimaryKeyProperty : MutablePropertyReference1Impl(
    FurnitureShop::class.java, "primary_key", "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): ObjectIdValue? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as FurnitureShop).primaryKey
    }

    override fun set(receiver: Any?, value: Any?) {
        // The nullable cast passes null on to primaryKey. Any value that is not an ObjectIdValue
        // throws ClassCastException.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as FurnitureShop).primaryKey = value as ObjectIdValue?
    }
}
