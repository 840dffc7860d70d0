/*
 * Property reference for Reflection's name: set casts to a non-null String, so null or a
 * non-String value throws instead of being stored.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionNameProperty : MutablePropertyReference1Impl(
    Reflection::class.java, "name", "getName()Ljava/lang/String;", 0
) {
    override fun get(obj: Any?): Any? = (obj as Reflection).name

    override fun set(obj: Any?, value: Any?) {
        (obj as Reflection).name = (value as String)
    }
}
