/*
 * Reads and writes GoalEntry.id through a mutable property reference. set narrows any Number with
 * toInt, so a Long 9 stores 9.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalEntry

object GoalEntryIdProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(GoalEntry::class.java, "id", "getId()I", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as GoalEntry).id
    }

    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as GoalEntry
        instance.id = (value as Number).toInt()
    }
}
