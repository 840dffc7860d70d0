/*
 * Exposes the Int field Goal.id as a mutable property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalIdRef : MutablePropertyReference1Impl(
    Goal::class.java, "id", "getId()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Goal).`id`

    /**
     * Any Number is narrowed with toInt; for example, 12L becomes 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Goal).`id` = (value as Number).toInt()
    }
}
