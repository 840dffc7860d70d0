/*
 * Exposes Reflection's goal as a read-only property reference, and since only get is defined, goal
 * cannot be assigned through it.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.PropertyReference1Impl

object ReflectionGoalProperty : PropertyReference1Impl(
    Reflection::class.java,
    "goal",
    "getGoal()Lio/realm/kotlin/query/RealmResults;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Reflection).goal
    }
}
