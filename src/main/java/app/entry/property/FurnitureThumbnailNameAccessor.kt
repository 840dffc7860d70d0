/*
 * Reads and writes FurnitureEntry.thumbnail_name through a mutable property reference whose getter
 * descriptor names a String return.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureThumbnailNameAccessor : MutablePropertyReference1Impl(FurnitureEntry::class.java, "thumbnail_name", "getThumbnail_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as FurnitureEntry).thumbnail_name
    /**
     * Replaces the stored name; the cast throws unless the value is a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FurnitureEntry).thumbnail_name = value as String
    }
}
