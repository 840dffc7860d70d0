/*
 * Property reference for Journey's creation time: get returns the RealmInstant, and set requires a
 * non-null RealmInstant, throwing for null or for any other type.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Journey
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object JourneyCreateDtProperty : MutablePropertyReference1Impl(
    Journey::class.java, "create_dt", "getCreate_dt()Lio/realm/kotlin/types/RealmInstant;", 0
) {
    override fun get(obj: Any?): Any? = (obj as Journey).create_dt

    override fun set(obj: Any?, value: Any?) {
        (obj as Journey).create_dt = (value as RealmInstant)
    }
}
