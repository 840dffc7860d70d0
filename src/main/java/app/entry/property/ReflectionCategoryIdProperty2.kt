/*
 * Acts as a Kotlin mutable property reference for ReflectionCategoryEntry's Int id, reading and
 * writing the field directly on the receiver.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionCategoryIdProperty2 : MutablePropertyReference1Impl(ReflectionCategoryEntry::class.java, "id", "getId()I", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as ReflectionCategoryEntry).id
    }

    /**
     * Any Number is narrowed with toInt, so a Double 7.8 is stored as 7; null throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionCategoryEntry).id = (value as Number).toInt()
    }
}
