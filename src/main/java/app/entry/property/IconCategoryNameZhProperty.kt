/*
 * Mutable property reference that reads and writes name_zh on an IconCategoryEntry receiver that
 * is passed in untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.IconCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IconCategoryNameZhProperty :
    MutablePropertyReference1Impl(
        IconCategoryEntry::class.java,
        "name_zh",
        "getName_zh()Ljava/lang/String;",
        0
    ) {
    /**
     * A receiver of any other type, including null, throws at the cast rather than returning null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as IconCategoryEntry).name_zh
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as IconCategoryEntry).name_zh = value as String
    }

}
