/*
 * Reads and writes GoalCategoryEntry.sort through a mutable one-receiver property reference that
 * takes an untyped receiver.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor for field [GoalCategoryEntry.sort] backed by Realm. */
object GoalCategorySortProperty : MutablePropertyReference1Impl(
    GoalCategoryEntry::class.java, "sort", "getSort()I", 0
) {

    /**
     * A receiver that is not a GoalCategoryEntry throws ClassCastException here, and likewise in
     * set.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as GoalCategoryEntry).sort
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalCategoryEntry).sort = (value as Number).toInt()
    }
}
