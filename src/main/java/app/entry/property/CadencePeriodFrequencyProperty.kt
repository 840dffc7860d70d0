/*
 * A mutable property reference to period_frequency on CadenceEntry, whose get and set cast the
 * receiver and call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CadenceEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CadencePeriodFrequencyProperty : MutablePropertyReference1Impl(CadenceEntry::class.java, "period_frequency", "getPeriod_frequency()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CadenceEntry).getPeriod_frequency()
    /**
     * Any Number is accepted and narrowed with toInt, so fractions are dropped.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CadenceEntry).setPeriod_frequency((value as Number).toInt()) }
}
