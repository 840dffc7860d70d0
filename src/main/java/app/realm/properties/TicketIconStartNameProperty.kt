/*
 * Provides Ticket's icon_start_name as a mutable property reference whose set requires a non-null
 * String.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Ticket
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor names the getter getIcon_start_name, which takes no arguments and returns String.
 */
object TicketIconStartNameProperty : MutablePropertyReference1Impl(Ticket::class.java, "icon_start_name", "getIcon_start_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Ticket).icon_start_name
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Ticket).icon_start_name = value as String
    }
}
