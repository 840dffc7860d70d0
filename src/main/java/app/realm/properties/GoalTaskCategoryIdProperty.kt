/*
 * Exposes GoalTask's int category_id as a mutable property reference, returning it boxed as Any
 * and writing any Number.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskCategoryIdProperty : MutablePropertyReference1Impl(GoalTask::class.java, "category_id", "getCategory_id()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GoalTask).category_id
    /**
     * A Long of 5 is stored as 5, while values beyond Int range keep only their low 32 bits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalTask).category_id = (value as Number).toInt()
    }
}
