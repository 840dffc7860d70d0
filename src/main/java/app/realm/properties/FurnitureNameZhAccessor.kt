/*
 * Wraps Furniture.name_zh in a mutable property reference for untyped reads and writes.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Furniture
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The third argument is the JVM getter descriptor: getName_zh with no parameters, returning
 * java.lang.String.
 */
public object FurnitureNameZhAccessor : MutablePropertyReference1Impl(
    Furniture::class.java,
    "name_zh",
    "getName_zh()Ljava/lang/String;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Furniture = obj as Furniture
        return host.name_zh
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: Furniture = obj as Furniture
        // Null is stored as is; a value of another type throws ClassCastException.
        host.name_zh = value as String?
    }
}
