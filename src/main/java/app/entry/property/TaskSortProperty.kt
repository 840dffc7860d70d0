/*
 * A mutable property reference to sort on TaskEntry, whose get and set cast the receiver and call
 * its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TaskEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TaskSortProperty : MutablePropertyReference1Impl(TaskEntry::class.java, "sort", "getSort()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TaskEntry).getSort()
    /**
     * Any Number is narrowed with toInt before being stored.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as TaskEntry).setSort((value as Number).toInt()) }
}
