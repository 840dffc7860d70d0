/*
 * Provides Reflection's icon_name as a mutable property reference object, delegating get and set
 * to the String field.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionIconNameProperty : MutablePropertyReference1Impl(Reflection::class.java, "icon_name", "getIcon_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Reflection).icon_name
    /**
     * A null value throws NullPointerException from the cast, because the cast targets non-null
     * String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Reflection).icon_name = value as String
    }
}
