/*
 * Exposes Cadence.start_dt as a mutable Kotlin property reference, reading and writing the field
 * through direct casts rather than reflection.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Cadence
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CadenceStartDtRef : MutablePropertyReference1Impl(
    Cadence::class.java, "start_dt", "getStart_dt()Lio/realm/kotlin/types/RealmInstant;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Cadence).`start_dt`

    /**
     * A value that is not a RealmInstant, including null, fails the cast and is never assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Cadence).`start_dt` = value as RealmInstant
    }
}
