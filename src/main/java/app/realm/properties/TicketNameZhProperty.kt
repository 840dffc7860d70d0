/*
 * Gives reflective access to name_zh of Ticket through nameZh. The getter may return null, but the
 * setter requires a non-null String.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Ticket
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketNameZhProperty : MutablePropertyReference1Impl(
    Ticket::class.java,
    "name_zh",
    "getName_zh()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): String? =
        (receiver as Ticket).`nameZh`

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Ticket).`nameZh` = value as String

    }
}
