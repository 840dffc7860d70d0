/*
 * Exposes a Journey's pause timestamp as a nullable mutable property reference, reported under the
 * name "pause_dt".
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Journey
import kotlin.jvm.internal.MutablePropertyReference1Impl
import wc.Instant2

object JourneyPauseDtProperty : MutablePropertyReference1Impl(
    Journey::class.java, "pause_dt", "getPause_dt()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Instant2? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Journey).pauseDt
    }

    override fun set(receiver: Any?, value: Any?) {
        // Null passes the cast and is stored as is. Any value that is not an Instant2 throws.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as Journey).pauseDt = value as Instant2?
    }
}
