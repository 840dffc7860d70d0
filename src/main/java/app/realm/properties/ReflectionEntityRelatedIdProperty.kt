/*
 * Exposes ReflectionEntity.related_id as a mutable property reference that reads an Int and writes
 * any Number.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.ReflectionEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionEntityRelatedIdProperty : MutablePropertyReference1Impl(ReflectionEntity::class.java, "related_id", "getRelated_id()I", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as ReflectionEntity
        return receiver.related_id
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as ReflectionEntity
        // toInt narrows the number, so a Float 12.6 becomes 12 and a Long beyond the Int range
        // wraps.
        receiver.related_id = (value as Number).toInt()
    }
}
