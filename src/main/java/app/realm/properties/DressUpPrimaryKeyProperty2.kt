/*
 * Property reference singleton that lets generic code read and write a DressUp's BsonObjectId
 * primary key through untyped get and set.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.DressUp
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object DressUpPrimaryKeyProperty2 : MutablePropertyReference1Impl(
    DressUp::class.java, "primary_key", "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(obj: Any?): Any? = (obj as DressUp).primaryKey

    /**
     * A null value or any type other than BsonObjectId fails this cast and throws.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as DressUp).primary_key = (value as BsonObjectId)
    }
}
