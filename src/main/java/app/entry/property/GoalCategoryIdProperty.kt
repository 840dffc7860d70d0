/*
 * Acts as a Kotlin mutable property reference for GoalCategoryEntry's Int id, reading and writing
 * the field directly with no native branch.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalCategoryIdProperty : MutablePropertyReference1Impl(GoalCategoryEntry::class.java, "id", "getId()I", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as GoalCategoryEntry).id
    }

    /**
     * The Number is narrowed with toInt, so a Long 4294967297 is stored as 1; null throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalCategoryEntry).id = (value as Number).toInt()
    }
}
