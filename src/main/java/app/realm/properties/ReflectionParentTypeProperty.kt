/*
 * Exposes Reflection's int parent_type through a mutable property reference that casts its
 * receiver to Reflection.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionParentTypeProperty : MutablePropertyReference1Impl(Reflection::class.java, "parent_type", "getParent_type()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Reflection).parent_type
    /**
     * Integers of any width are accepted, so a Short 3 and a Long 3 both store 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Reflection).parent_type = (value as Number).toInt()
    }
}
