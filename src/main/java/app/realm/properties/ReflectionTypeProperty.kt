/*
 * Wraps Reflection's int type as a mutable property reference whose getter descriptor returns int.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionTypeProperty : MutablePropertyReference1Impl(Reflection::class.java, "type", "getType()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Reflection).type
    /**
     * toInt truncates fractional input toward zero, so 1.99 stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Reflection).type = (value as Number).toInt()
    }
}
