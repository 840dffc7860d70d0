/*
 * Property reference for Ticket's ticket_related_id integer: set accepts any Number and narrows it
 * with toInt, so 5L stores 5 and 5.9 stores 5.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Ticket
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketRelatedIdProperty : MutablePropertyReference1Impl(
    Ticket::class.java, "ticket_related_id", "getTicket_related_id()I", 0
) {
    override fun get(obj: Any?): Any? = (obj as Ticket).ticket_related_id

    override fun set(obj: Any?, value: Any?) {
        (obj as Ticket).ticket_related_id = (value as Number).toInt()
    }
}
