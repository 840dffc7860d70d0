/*
 * Reads and writes TravelPresetItem.primary_key, a BsonObjectId, through a singleton property
 * reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.TravelPresetItem
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object TravelPresetItemPrimaryKeyRef : MutablePropertyReference1Impl(
    TravelPresetItem::class.java, "primary_key", "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as TravelPresetItem).`primary_key`

    /**
     * Non-null cast: null or a key of another type throws and leaves the field unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelPresetItem).`primary_key` = value as BsonObjectId
    }
}
