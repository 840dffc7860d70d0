/*
 * Exposes MoodValue.updated_time as a mutable property reference over MoodValue receivers.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.MoodValue
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MoodValueUpdatedTimeProperty : MutablePropertyReference1Impl(MoodValue::class.java, "updated_time", "getUpdated_time()Lio/realm/kotlin/types/RealmInstant;", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as MoodValue
        return receiver.updated_time
    }

    /**
     * set writes whatever RealmInstant it is given and does not stamp the current time, so callers
     * must supply the new instant themselves.
     */
    override fun set(receiver: Any?, value: Any?) {
        receiver as MoodValue
        receiver.updated_time = value as RealmInstant
    }
}
