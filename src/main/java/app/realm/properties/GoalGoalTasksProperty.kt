/*
 * Gives reflective get and set access to the goalTasks list of Goal. The getter returns Goal's
 * goalTasks as is. While the Goal has no realm reference, the setter keeps the list in a field.
 * Once the Goal has one, the setter derives the collection kind from GoalTask, obtains the stored
 * list for the goalTasks schema property and swaps in the new elements, returning early if the
 * caller passed the stored list itself.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import io.realm.kotlin.internal.e0_2
import io.realm.kotlin.internal.e_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.u0_2
import kinds.CachePolicy
import kotlin.jvm.internal.MutablePropertyReference1Impl
import policy.UpdatePolicy
import schema.Schema
import types.CollectionTransport
import types.RealmList

object GoalGoalTasksProperty : MutablePropertyReference1Impl(
    Goal::class.java,
    "goalTasks",
    "getGoalTasks()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): RealmList<GoalTask>? =
        (receiver as Goal).let { _o ->
            val ref = _o.goalTasks
            ref
        }

    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Goal).let { _o ->
            val list: RealmList<GoalTask> =
                value as RealmList<GoalTask>
            // Without a realm reference the Goal is unmanaged, and the list is just remembered in
            // goalTasksList.
            val reference = _o.realmReference
            if (reference == null) {
                _o.goalTasksList = list
            } else {
                val realmReference =
                    reference
                val metadata: Schema = realmReference.f
                val propertyName: String = "goalTasks"
                val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
                val map: MutableMap<Any?, Any?> = mutableMapOf()
                val elementClass = GoalTask::class
                val companion = com.bumptech.glide.c_2.T(elementClass)
                // With no companion, the kind is REALM_ANY for CollectionTransport and PRIMITIVE
                // for anything else. With a companion, it is EMBEDDED_OBJECT when companion.f()
                // equals CachePolicy.EMBEDDED, and REALM_OBJECT otherwise.
                val collectionKind: e_2 = if (companion == null) {
                    if (elementClass == CollectionTransport::class) {
                        e_2.REALM_ANY
                    } else {
                        e_2.PRIMITIVE
                    }
                } else {
                    if (companion.f() == CachePolicy.EMBEDDED) {
                        e_2.EMBEDDED_OBJECT
                    } else {
                        e_2.REALM_OBJECT
                    }
                }
                val managedList = t1_2.d(
                    realmReference,
                    metadata.property(propertyName),
                    elementClass,
                    collectionKind,
                    false,
                    false
                )
                // Assigning the list that is already stored leaves it untouched
                if (list is e0_2<*>) {
                    val otherList: e0_2<*> = list
                    val listPointer = (managedList.b as LongPointerWrapper).ptr

                    val otherPointer = (otherList.b as LongPointerWrapper).ptr

                    val libraryIsLoaded = u0_2.a
                    // The same native list is on both sides, and clearing it would wipe the source
                    // before copying, so nothing is changed.
                    if (realmcJNI.realm_equals(listPointer, otherPointer)) {
                        return
                    }
                }
                // Old GoalTask entries are dropped first, which leaves the size at 0, so the new
                // ones go in at index 0 under UpdatePolicy.ALL with a new empty map.
                managedList.clear()
                val size: Int = managedList.size
                managedList.c.l(size, list, updatePolicy, map)
            }
        }
    }
}
