/*
 * Reads and writes TaskEntry.icon_name through a mutable property reference. set casts to a
 * non-null String, so null or a non-String throws before assignment.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TaskEntry

object TaskEntryIconNameProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(TaskEntry::class.java, "icon_name", "getIcon_name()Ljava/lang/String;", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as TaskEntry).icon_name
    }

    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as TaskEntry
        instance.icon_name = value as String
    }
}
