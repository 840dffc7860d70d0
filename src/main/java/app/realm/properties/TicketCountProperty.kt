/*
 * Exposes Ticket.count as a mutable property reference; set narrows any Number with toInt, so a
 * Long 5 becomes 5 and 2.7 becomes 2.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Ticket
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TicketCountProperty : MutablePropertyReference1Impl(
    Ticket::class.java,
    "count",
    "getCount()I",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as Ticket).count
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Ticket).count = (value as Number).toInt()
    }
}
