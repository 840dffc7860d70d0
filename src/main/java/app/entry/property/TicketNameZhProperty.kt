/*
 * Singleton mutable property reference that reads and writes a TicketEntry's name_zh string
 * through untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TicketEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketNameZhProperty : MutablePropertyReference1Impl(
    TicketEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as TicketEntry).name_zh

    /**
     * Only a non-null String passes this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TicketEntry).name_zh = value as String
    }
}
