/*
 * Reads and writes IconCategoryEntry.id through a mutable one-receiver property reference over an
 * untyped receiver.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.IconCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor for field [IconCategoryEntry.id] backed by Realm. */
object IconCategoryIdProperty : MutablePropertyReference1Impl(
    IconCategoryEntry::class.java, "id", "getId()I", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as IconCategoryEntry).id
    }

    /**
     * Any Number is narrowed by toInt, so a Long above Int.MAX_VALUE wraps to its low 32 bits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as IconCategoryEntry).id = (value as Number).toInt()
    }
}
