/*
 * Exposes Journey's primary_key as a mutable property reference on untyped receivers, reading and
 * assigning the BsonObjectId directly.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Journey
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object JourneyPrimaryKeyProperty : MutablePropertyReference1Impl(
    Journey::class.java,
    "primary_key",
    "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Journey).primary_key
    }

    /**
     * The cast is non-nullable, so a null value fails here rather than clearing the key.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Journey).primary_key = value as BsonObjectId
    }
}
