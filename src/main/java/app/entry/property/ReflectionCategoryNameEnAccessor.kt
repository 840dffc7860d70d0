/*
 * Gives reflective get and set access to ReflectionCategoryEntry's name_en String, calling
 * getName_en and setName_en directly with no cache or native step.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReflectionCategoryNameEnAccessor : MutablePropertyReference1Impl(
    ReflectionCategoryEntry::class.java,
    "name_en",
    "getName_en()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = ReflectionCategoryNameEnAccessor()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ReflectionCategoryEntry).getName_en()
    }

    /**
     * A null or non-String value fails the cast, so setName_en is not called.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionCategoryEntry).setName_en(value as String)
    }

}
