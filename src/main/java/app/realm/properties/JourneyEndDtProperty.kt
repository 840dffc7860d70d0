/*
 * Exposes a Journey's end timestamp as a nullable mutable property reference, reported under the
 * name "end_dt".
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Journey
import kotlin.jvm.internal.MutablePropertyReference1Impl
import wc.Instant2

object JourneyEndDtProperty : MutablePropertyReference1Impl(
    Journey::class.java, "end_dt", "getEnd_dt()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Instant2? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Journey).endDt
    }

    override fun set(receiver: Any?, value: Any?) {
        // Null passes the cast and is assigned as is. Any value that is not an Instant2 throws.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Journey).endDt = value as Instant2?
    }
}
