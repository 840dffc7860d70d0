/*
 * Exposes Goal.dt as a mutable property reference whose get returns the stored RealmInstant and
 * whose set requires one.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoalDtProperty : MutablePropertyReference1Impl(Goal::class.java, "dt", "getDt()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as Goal
        return receiver.dt
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as Goal
        // No conversion from other time types takes place, so a Long or a null value makes this
        // cast throw.
        receiver.dt = value as RealmInstant
    }
}
