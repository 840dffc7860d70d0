/*
 * Singleton mutable property reference that reads and writes a ReflectionCategoryEntry's integer
 * id through untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionCategoryIdProperty : MutablePropertyReference1Impl(
    ReflectionCategoryEntry::class.java, "id", "getId()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ReflectionCategoryEntry).id

    /**
     * A null value fails the Number cast before toInt runs.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionCategoryEntry).id = (value as Number).toInt()
    }
}
