/*
 * Exposes Ticket's icon_end_name as a singleton mutable property reference that reads and writes
 * the String field.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Ticket
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketIconEndNameProperty : MutablePropertyReference1Impl(Ticket::class.java, "icon_end_name", "getIcon_end_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Ticket).icon_end_name
    /**
     * A receiver other than a Ticket throws ClassCastException before any assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Ticket).icon_end_name = value as String
    }
}
