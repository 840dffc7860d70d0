/*
 * Wraps Reflection.id in a mutable property reference for untyped reads and writes of the Int.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object ReflectionIdAccessor : MutablePropertyReference1Impl(
    Reflection::class.java,
    "id",
    "getId()I",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Reflection = obj as Reflection
        return host.id
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: Reflection = obj as Reflection
        // The value is narrowed with toInt, so 12.8 stores 12; null throws NullPointerException.
        host.id = (value as Number?)!!.toInt()
    }
}
