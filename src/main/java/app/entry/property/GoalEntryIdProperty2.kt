/*
 * Reads and writes GoalEntry.id through a single untyped mutable property reference.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalEntryIdProperty2 : MutablePropertyReference1Impl(GoalEntry::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as GoalEntry).id

    /**
     * The receiver must be a GoalEntry and the value an Int, or the casts throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalEntry).id = value as Int
    }
}
