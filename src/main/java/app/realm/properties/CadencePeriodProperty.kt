/*
 * Exposes Cadence.period as a mutable property reference; set accepts any Number and narrows it
 * with toInt, so 3.9 is stored as 3.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Cadence
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CadencePeriodProperty : MutablePropertyReference1Impl(
    Cadence::class.java,
    "period",
    "getPeriod()I",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as Cadence).period
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Cadence).period = (value as Number).toInt()
    }
}
