/*
 * Reads and writes TaskEntry.type through a mutable property reference. set narrows any Number
 * with toInt, so a Double 1.9 stores 1.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TaskEntry

object TaskEntryTypeProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(TaskEntry::class.java, "type", "getType()I", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as TaskEntry).type
    }

    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as TaskEntry
        instance.type = (value as Number).toInt()
    }
}
