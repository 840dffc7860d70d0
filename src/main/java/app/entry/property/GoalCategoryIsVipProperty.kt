/*
 * Reads and writes GoalCategoryEntry.is_vip through a mutable one-receiver property reference; the
 * recorded signature is is_vip()Z, with no get prefix.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor for field [GoalCategoryEntry.is_vip] backed by Realm. */
object GoalCategoryIsVipProperty : MutablePropertyReference1Impl(
    GoalCategoryEntry::class.java, "is_vip", "is_vip()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as GoalCategoryEntry).`is_vip`
    }

    /**
     * Only a non-null Boolean passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalCategoryEntry).`is_vip` = value as Boolean
    }
}
