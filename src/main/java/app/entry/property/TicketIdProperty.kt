/*
 * Singleton mutable property reference that reads and writes a TicketEntry's integer id through
 * untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TicketEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketIdProperty : MutablePropertyReference1Impl(
    TicketEntry::class.java, "id", "getId()I", 0
) {
    /**
     * The int id is boxed when it is returned as Any?.
     */
    override fun get(receiver: Any?): Any? = (receiver as TicketEntry).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TicketEntry).id = (value as Number).toInt()
    }
}
