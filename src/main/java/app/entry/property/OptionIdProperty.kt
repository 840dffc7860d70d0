/*
 * Reads and writes OptionEntry.id through a mutable one-receiver property reference that takes an
 * untyped receiver.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OptionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor for field [OptionEntry.id] backed by Realm. */
object OptionIdProperty : MutablePropertyReference1Impl(
    OptionEntry::class.java, "id", "getId()I", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as OptionEntry).id
    }

    /**
     * Any Number is accepted, and toInt turns 5L or 5.0 into 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OptionEntry).id = (value as Number).toInt()
    }
}
