/*
 * Property reference for the Int field TravelPresetItem.ticket_related_id.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.TravelPresetItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TravelPresetItemTicketRelatedIdRef : MutablePropertyReference1Impl(
    TravelPresetItem::class.java, "ticket_related_id", "getTicket_related_id()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as TravelPresetItem).`ticket_related_id`

    /**
     * Unlike GoalTask.related_id, this id is an Int; any Number is narrowed, so 9L stores 9.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TravelPresetItem).`ticket_related_id` = (value as Number).toInt()
    }
}
