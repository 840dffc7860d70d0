/*
 * Reads and writes FurnitureEntry.color through a mutable property reference, casting the untyped
 * receiver to FurnitureEntry first.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureColorAccessor : MutablePropertyReference1Impl(FurnitureEntry::class.java, "color", "getColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as FurnitureEntry).color
    /**
     * The value must be a non-null String; null or any other type makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureEntry).color = value as String
    }
}
