/*
 * Reads and writes IconCategoryEntry.icon_name through a mutable one-receiver property reference;
 * the receiver is cast from Any? on every call.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.IconCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor for field [IconCategoryEntry.icon_name] backed by Realm. */
object IconCategoryIconNameProperty : MutablePropertyReference1Impl(
    IconCategoryEntry::class.java, "icon_name", "getIcon_name()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as IconCategoryEntry).icon_name
    }

    /**
     * A null or non-String value throws at the cast and leaves icon_name unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as IconCategoryEntry).icon_name = value as String
    }
}
