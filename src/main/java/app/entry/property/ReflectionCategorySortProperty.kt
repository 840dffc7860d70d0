/*
 * Wraps ReflectionCategoryEntry.sort as a mutable property reference so its Int value can be read
 * or assigned through generic property access.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ReflectionCategoryEntry.sort
object `ReflectionCategorySortProperty` : MutablePropertyReference1Impl(ReflectionCategoryEntry::class.java, "sort", "getSort()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ReflectionCategoryEntry).sort
    /**
     * Any Number works here; a Long beyond Int range keeps only its low 32 bits when narrowed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionCategoryEntry).sort = (value as Number).toInt()
    }
}
