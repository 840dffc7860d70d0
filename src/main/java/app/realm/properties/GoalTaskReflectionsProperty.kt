/*
 * Gives reflective access to the reflections list of GoalTask, delegating both directions to
 * reflections without treating managed and unmanaged objects differently.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl
import types.RealmList

object GoalTaskReflectionsProperty : MutablePropertyReference1Impl(
    GoalTask::class.java,
    "reflections",
    "getReflections()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): RealmList<Reflection>? =
        (receiver as GoalTask).`reflections`

    /**
     * Because the cast is unchecked, elements are not checked to be Reflection here, and only the
     * RealmList cast can fail.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalTask).`reflections` = value as RealmList<Reflection>

    }
}
