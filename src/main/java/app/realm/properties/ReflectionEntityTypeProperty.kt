/*
 * Exposes ReflectionEntity.type as a mutable property reference with Int reads and Number writes.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.ReflectionEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionEntityTypeProperty : MutablePropertyReference1Impl(ReflectionEntity::class.java, "type", "getType()I", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as ReflectionEntity
        return receiver.type
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as ReflectionEntity
        // No range check is made, so any Number is stored after toInt; for example 3L gives 3 and
        // -1.5 gives -1.
        receiver.type = (value as Number).toInt()
    }
}
