/*
 * Property reference for Journey's journey_status integer: set takes any Number and converts it
 * with toInt, so 1L and 1.7 both store 1.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Journey
import kotlin.jvm.internal.MutablePropertyReference1Impl

object JourneyStatusProperty : MutablePropertyReference1Impl(
    Journey::class.java, "journey_status", "getJourney_status()I", 0
) {
    override fun get(obj: Any?): Any? = (obj as Journey).journey_status

    override fun set(obj: Any?, value: Any?) {
        (obj as Journey).journey_status = (value as Number).toInt()
    }
}
