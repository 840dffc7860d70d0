/*
 * Property reference for Furniture's BsonObjectId primary key: get returns the key, and set casts
 * the untyped value to a non-null BsonObjectId, so null throws.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Furniture
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object FurniturePrimaryKeyProperty2 : MutablePropertyReference1Impl(
    Furniture::class.java, "primary_key", "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(obj: Any?): Any? = (obj as Furniture).primaryKey

    override fun set(obj: Any?, value: Any?) {
        (obj as Furniture).primary_key = (value as BsonObjectId)
    }
}
