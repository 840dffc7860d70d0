/*
 * Exposes CadenceEntry's period as a reusable mutable property reference that reads and writes it
 * on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CadenceEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object CadencePeriodAccessor : MutablePropertyReference1Impl(CadenceEntry::class.java, "period", "getPeriod()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CadenceEntry).period

    /**
     * Any boxed Number is accepted and narrowed with toInt, so a Double of 7.9 stores 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CadenceEntry).period = (value as Number).toInt()
    }
}
