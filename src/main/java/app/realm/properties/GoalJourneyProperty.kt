/*
 * Exposes Goal.journey as a read-only property reference: it extends PropertyReference1Impl, so
 * only get is overridden and there is no setter.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Goal
import kotlin.jvm.internal.PropertyReference1Impl

object GoalJourneyProperty : PropertyReference1Impl(Goal::class.java, "journey", "getJourney()Lio/realm/kotlin/query/RealmResults;", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as Goal
        return receiver.journey
    }
}
