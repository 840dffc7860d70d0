/*
 * Exposes Goal.is_persistent as a mutable property reference whose get and set cast the receiver
 * to Goal and read or write the Boolean flag directly.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GoalIsPersistentProperty : MutablePropertyReference1Impl(
    Goal::class.java,
    "is_persistent",
    "is_persistent()Z",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as Goal).is_persistent
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Goal).is_persistent = value as Boolean
    }
}
