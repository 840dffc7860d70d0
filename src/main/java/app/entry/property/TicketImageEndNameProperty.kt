/*
 * Provides one shared mutable property reference for reading and writing a TicketEntry's
 * image_end_name string.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TicketEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketImageEndNameProperty : MutablePropertyReference1Impl(TicketEntry::class.java, "image_end_name", "getImage_end_name()Ljava/lang/String;", 0) {
    /**
     * Returns the stored value as it is, and the declared Any? return type allows null.
     */
    override fun get(receiver: Any?): Any? = (receiver as TicketEntry).image_end_name

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TicketEntry).image_end_name = value as String
    }
}
