/*
 * Exposes DressUp.primary_key as a mutable property reference; both accessors cast the receiver to
 * DressUp, and set requires a BsonObjectId, throwing for any other value type.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.DressUp
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object DressUpPrimaryKeyProperty : MutablePropertyReference1Impl(
    DressUp::class.java,
    "primary_key",
    "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DressUp).primary_key
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DressUp).primary_key = value as BsonObjectId
    }
}
