/*
 * Property reference giving untyped get and set access to an OutfitsShop's BsonObjectId primary
 * key; set casts to a non-null BsonObjectId, so null or a String throws.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.OutfitsShop
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object OutfitsShopPrimaryKeyProperty2 : MutablePropertyReference1Impl(
    OutfitsShop::class.java, "primary_key", "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(obj: Any?): Any? = (obj as OutfitsShop).primary_key

    override fun set(obj: Any?, value: Any?) {
        (obj as OutfitsShop).primary_key = (value as BsonObjectId)
    }
}
