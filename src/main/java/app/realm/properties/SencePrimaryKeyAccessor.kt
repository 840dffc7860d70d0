/*
 * Wraps Sence.primary_key in a mutable property reference, casting the untyped object to Sence
 * before each read or write of the key.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Sence
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

public object SencePrimaryKeyAccessor : MutablePropertyReference1Impl(
    Sence::class.java,
    "primary_key",
    "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Sence = obj as Sence
        return host.primary_key
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: Sence = obj as Sence
        // The cast is to non-null BsonObjectId, so null throws and the key cannot be cleared
        // through set.
        host.primary_key = value as BsonObjectId
    }
}
