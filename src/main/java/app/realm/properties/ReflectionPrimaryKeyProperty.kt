/*
 * Exposes Reflection.primary_key as a mutable property reference; get returns the BsonObjectId as
 * a non-null Any, and set casts the new value to BsonObjectId before assigning it.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object ReflectionPrimaryKeyProperty : MutablePropertyReference1Impl(
    Reflection::class.java,
    "primary_key",
    "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as Reflection).primary_key
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Reflection).primary_key = value as BsonObjectId
    }
}
