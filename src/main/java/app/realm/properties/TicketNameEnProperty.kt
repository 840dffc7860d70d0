/*
 * Exposes Ticket.name_en as a mutable property reference that casts the receiver to Ticket and the
 * value to String.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Ticket
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketNameEnProperty : MutablePropertyReference1Impl(Ticket::class.java, "name_en", "getName_en()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as Ticket
        return receiver.name_en
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as Ticket
        // A null or non-String value throws here and leaves name_en unchanged.
        receiver.name_en = value as String
    }
}
