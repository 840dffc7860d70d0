/*
 * Gives reflective access to the reflections list of Goal by reading and assigning reflections
 * directly, with no separate path for managed objects.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl
import types.RealmList

object GoalReflectionsProperty : MutablePropertyReference1Impl(
    Goal::class.java,
    "reflections",
    "getReflections()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): RealmList<Reflection>? =
        (receiver as Goal).`reflections`

    /**
     * The element type is unchecked, so only the RealmList cast can fail at assignment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Goal).`reflections` = value as RealmList<Reflection>

    }
}
