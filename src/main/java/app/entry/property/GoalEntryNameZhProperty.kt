/*
 * Reads and writes GoalEntry.name_zh through a mutable property reference. set casts to a non-null
 * String, so null or any other type throws instead of being stored.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalEntry

object GoalEntryNameZhProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(GoalEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as GoalEntry).name_zh
    }

    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as GoalEntry
        instance.name_zh = value as String
    }
}
