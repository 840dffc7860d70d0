package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalTaskManualInputProperty : MutablePropertyReference1Impl(
    GoalTask::class.java, "is_manual_input", "is_manual_input()Z", 0
) {
    // Reads from the managed realm object when attached, otherwise from the local field
    override fun get(obj: Any?): Any? = (obj as GoalTask).is_manual_input

    /**
     * Only a Boolean is accepted; null or a String like "true" throws rather than being parsed.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as GoalTask).is_manual_input = (value as Boolean)
    }
}
