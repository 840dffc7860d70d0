/*
 * Reads and writes the Int field ReflectionEntity.parent_type through a singleton property
 * reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.ReflectionEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionEntityParentTypeRef : MutablePropertyReference1Impl(
    ReflectionEntity::class.java, "parent_type", "getParent_type()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ReflectionEntity).`parent_type`

    /**
     * Accepts any Number and stores its toInt value, so 1L and 1.0 both store 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionEntity).`parent_type` = (value as Number).toInt()
    }
}
