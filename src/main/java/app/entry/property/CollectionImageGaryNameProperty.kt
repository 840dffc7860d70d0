/*
 * Wraps CollectionEntry.image_gary_name as a mutable property reference, so generic callers can
 * read and write it on a passed receiver.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CollectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to CollectionEntry.image_gary_name
object `CollectionImageGaryNameProperty` : MutablePropertyReference1Impl(CollectionEntry::class.java, "image_gary_name", "getImage_gary_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CollectionEntry).image_gary_name
    /**
     * A receiver of another type fails the cast; a null value fails the non-null String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CollectionEntry).image_gary_name = value as String
    }
}
