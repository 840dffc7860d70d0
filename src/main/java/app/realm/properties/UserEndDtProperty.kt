/*
 * Exposes a User's end timestamp as a nullable mutable property reference, reported under the name
 * "end_dt".
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.User
import kotlin.jvm.internal.MutablePropertyReference1Impl
import wc.Instant2

object UserEndDtProperty : MutablePropertyReference1Impl(
    User::class.java, "end_dt", "getEnd_dt()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Instant2? {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as User).endDt
    }

    override fun set(receiver: Any?, value: Any?) {
        // Null passes the cast and is assigned as is. A value that is not an Instant2 throws.
        @Suppress("CAST_NEVER_SUCCEEDS")
        (receiver as User).endDt = value as Instant2?
    }
}
