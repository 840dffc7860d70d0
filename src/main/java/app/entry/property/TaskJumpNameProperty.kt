/*
 * A mutable property reference to jump_name on TaskEntry, whose get and set cast the receiver and
 * call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TaskEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TaskJumpNameProperty : MutablePropertyReference1Impl(TaskEntry::class.java, "jump_name", "getJump_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TaskEntry).getJump_name()
    /**
     * A non-String or null value makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as TaskEntry).setJump_name(value as String) }
}
