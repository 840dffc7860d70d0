/*
 * A mutable property reference to json_name on OutfitsEntry, whose get and set cast the receiver
 * and call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsJsonNameProperty : MutablePropertyReference1Impl(OutfitsEntry::class.java, "json_name", "getJson_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as OutfitsEntry).getJson_name()
    /**
     * A non-String or null value makes the cast throw before the setter runs.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as OutfitsEntry).setJson_name(value as String) }
}
