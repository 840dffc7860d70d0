/*
 * Gives reflective get and set access to ReflectionCategoryEntry's icon_name String, passing
 * directly to getIcon_name and setIcon_name with no cache or native step.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReflectionCategoryIconNameAccessor : MutablePropertyReference1Impl(
    ReflectionCategoryEntry::class.java,
    "icon_name",
    "getIcon_name()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = ReflectionCategoryIconNameAccessor()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ReflectionCategoryEntry).getIcon_name()
    }

    /**
     * A null or non-String value fails the cast before setIcon_name runs.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionCategoryEntry).setIcon_name(value as String)
    }

}
