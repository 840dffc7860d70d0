/*
 * Exposes Cadence.period_frequency as a mutable property reference, where get boxes the Int and
 * set accepts any Number.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Cadence
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CadencePeriodFrequencyProperty : MutablePropertyReference1Impl(Cadence::class.java, "period_frequency", "getPeriod_frequency()I", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as Cadence
        return receiver.period_frequency
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as Cadence
        // toInt truncates and wraps, so 2.9 becomes 2 and a Long of 4294967297 becomes 1.
        receiver.period_frequency = (value as Number).toInt()
    }
}
