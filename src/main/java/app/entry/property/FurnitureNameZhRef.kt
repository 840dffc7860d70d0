/*
 * Wraps FurnitureEntry.name_zh as a mutable property reference whose get and set cast the receiver
 * and work directly on the field.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FurnitureNameZhRef : MutablePropertyReference1Impl(
    FurnitureEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String? {
        return (receiver as FurnitureEntry).name_zh
    }

    /**
     * Though get may return null, set casts to a non-null String, so passing null throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureEntry).name_zh = value as String
    }
}
