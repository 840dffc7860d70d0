package app.entry.property

import com.bridetia.healthapp.resource.entry.TicketEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TicketSortAccessor : MutablePropertyReference1Impl(TicketEntry::class.java, "sort", "getSort()I", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as TicketEntry).sort
    /**
     * Any Number is narrowed with toInt, so a Double 4.6 stores 4 and a non-Number throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TicketEntry).sort = (value as Number).toInt()
    }
}
