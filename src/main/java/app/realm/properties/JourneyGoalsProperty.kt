/*
 * Exposes a Journey's goals list as a mutable property reference whose getter returns a non-null
 * list.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Journey
import kotlin.jvm.internal.MutablePropertyReference1Impl
import wc.RealmList

object JourneyGoalsProperty : MutablePropertyReference1Impl(
    Journey::class.java, "goals", "getGoals()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): RealmList<com.bridetia.healthapp.realm.entity.Goal> {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Journey).goals
    }

    override fun set(receiver: Any?, value: Any?) {
        // The value must be a non-null RealmList. Element types go unchecked, so a list of
        // non-Goal objects fails only when an element is read as a Goal.
        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        (receiver as Journey).goals = value as RealmList<com.bridetia.healthapp.realm.entity.Goal>
    }
}
