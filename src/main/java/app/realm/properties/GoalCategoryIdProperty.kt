/*
 * Exposes Goal's int category_id through a mutable property reference that casts its receiver to
 * Goal.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalCategoryIdProperty : MutablePropertyReference1Impl(Goal::class.java, "category_id", "getCategory_id()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Goal).category_id
    /**
     * Any Number is accepted and truncated, so a Double of 2.5 becomes category_id 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Goal).category_id = (value as Number).toInt()
    }
}
