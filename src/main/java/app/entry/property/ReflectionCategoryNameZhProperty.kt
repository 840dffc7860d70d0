/*
 * Singleton mutable property reference that reads and writes a ReflectionCategoryEntry's name_zh
 * string through untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionCategoryNameZhProperty : MutablePropertyReference1Impl(
    ReflectionCategoryEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0
) {
    /**
     * The String is returned typed as Any?, which matches the untyped base signature.
     */
    override fun get(receiver: Any?): Any? = (receiver as ReflectionCategoryEntry).name_zh

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionCategoryEntry).name_zh = value as String
    }
}
