/*
 * A mutable property reference to name_en on GoalEntry, whose get and set cast the receiver and
 * call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalNameEnProperty : MutablePropertyReference1Impl(GoalEntry::class.java, "name_en", "getName_en()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GoalEntry).getName_en()
    /**
     * A non-String or null value makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as GoalEntry).setName_en(value as String) }
}
