/*
 * Exposes ConfigEntry.dubbles as a mutable property reference whose get and set cast the untyped
 * receiver to ConfigEntry and then read or replace the list field.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ConfigEntry
import com.bridetia.healthapp.resource.entry.DubbleEntry
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConfigDubblesAccessor : MutablePropertyReference1Impl(ConfigEntry::class.java, "dubbles", "getDubbles()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as ConfigEntry).dubbles
    /**
     * Only RealmList is checked at runtime because the element type is erased, so the unchecked
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ConfigEntry).dubbles = value as RealmList<DubbleEntry>
    }
}
