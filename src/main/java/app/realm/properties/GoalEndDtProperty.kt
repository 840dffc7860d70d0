/*
 * Exposes Goal's end_dt, a nullable RealmInstant, as a mutable property reference that gets and
 * sets it on an untyped receiver.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalEndDtProperty : MutablePropertyReference1Impl(
    Goal::class.java,
    "end_dt",
    "getEnd_dt()Lio/realm/kotlin/types/RealmInstant;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Goal).end_dt
    }

    /**
     * Null passes this nullable cast and is stored; any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Goal).end_dt = value as RealmInstant?
    }
}
