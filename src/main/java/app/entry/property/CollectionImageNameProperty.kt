/*
 * Wraps CollectionEntry.image_name as a mutable property reference whose get and set cast the
 * untyped receiver before touching the field.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CollectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to CollectionEntry.image_name
object `CollectionImageNameProperty` : MutablePropertyReference1Impl(CollectionEntry::class.java, "image_name", "getImage_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CollectionEntry).image_name
    /**
     * A null value fails the String cast, so the field never becomes null here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CollectionEntry).image_name = value as String
    }
}
