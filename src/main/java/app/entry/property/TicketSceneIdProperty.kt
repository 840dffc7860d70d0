/*
 * Wraps TicketEntry.scene_id as a mutable property reference whose set narrows any Number to the
 * Int field.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TicketEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to TicketEntry.scene_id
object `TicketSceneIdProperty` : MutablePropertyReference1Impl(TicketEntry::class.java, "scene_id", "getScene_id()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TicketEntry).scene_id
    /**
     * Converting through Number means 4L stores 4 and 4.8 stores 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TicketEntry).scene_id = (value as Number).toInt()
    }
}
