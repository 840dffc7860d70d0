/*
 * Wraps TicketEntry.image_start_name as a mutable property reference that casts its untyped
 * receiver and value before reading or writing the field.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TicketEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to TicketEntry.image_start_name
object `TicketImageStartNameProperty` : MutablePropertyReference1Impl(TicketEntry::class.java, "image_start_name", "getImage_start_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TicketEntry).image_start_name
    /**
     * A null or non-String value fails the cast, so only a String can be stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TicketEntry).image_start_name = value as String
    }
}
