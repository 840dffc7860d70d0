/*
 * Exposes Ticket.sort as a mutable property reference, where get returns the Int and set converts
 * any Number.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Ticket
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketSortProperty : MutablePropertyReference1Impl(Ticket::class.java, "sort", "getSort()I", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as Ticket
        return receiver.sort
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as Ticket
        // toInt drops fractions toward zero, so 2.7 is stored as 2 and -2.7 as -2.
        receiver.sort = (value as Number).toInt()
    }
}
