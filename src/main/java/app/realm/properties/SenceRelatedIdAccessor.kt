/*
 * Wraps Sence.related_id in a mutable property reference; here related_id is an Int, while on
 * Reflection it is a BsonObjectId.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Sence
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object SenceRelatedIdAccessor : MutablePropertyReference1Impl(
    Sence::class.java,
    "related_id",
    "getRelated_id()I",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Sence = obj as Sence
        return host.related_id
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: Sence = obj as Sence
        // Any Number is narrowed with toInt; null throws.
        host.related_id = (value as Number?)!!.toInt()
    }
}
