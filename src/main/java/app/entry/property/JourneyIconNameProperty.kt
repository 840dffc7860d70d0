/*
 * Wraps JourneyEntry.icon_name as a mutable property reference, casting the untyped receiver to
 * JourneyEntry for each get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to JourneyEntry.icon_name
object `JourneyIconNameProperty` : MutablePropertyReference1Impl(JourneyEntry::class.java, "icon_name", "getIcon_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as JourneyEntry).icon_name
    /**
     * The value must be a non-null String; anything else fails the cast and leaves the field
     * unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as JourneyEntry).icon_name = value as String
    }
}
