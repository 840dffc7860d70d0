/*
 * Wraps Reflection.related_id, a nullable BsonObjectId, in a mutable property reference; set casts
 * the value first and then stores it.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

public object ReflectionRelatedIdAccessor : MutablePropertyReference1Impl(
    Reflection::class.java,
    "related_id",
    "getRelated_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Reflection = obj as Reflection
        return host.related_id
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: Reflection = obj as Reflection
        // The cast is to BsonObjectId?, so null clears related_id, while a value of any other type
        // throws ClassCastException before any assignment.
        val stored: BsonObjectId? = value as BsonObjectId?
        host.related_id = stored
    }
}
