/*
 * Exposes Ticket's int sence_related_id through a mutable property reference that accepts any
 * Number on set.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Ticket
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketSenceRelatedIdProperty : MutablePropertyReference1Impl(Ticket::class.java, "sence_related_id", "getSence_related_id()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Ticket).sence_related_id
    /**
     * A Long beyond Int range wraps, so 2147483648 is stored as -2147483648.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Ticket).sence_related_id = (value as Number).toInt()
    }
}
