/*
 * Singleton mutable property reference that reads and writes a RewardEntry's integer out_min_num
 * through untyped get and set.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.RewardEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RewardOutMinNumProperty : MutablePropertyReference1Impl(
    RewardEntry::class.java, "out_min_num", "getOut_min_num()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RewardEntry).out_min_num

    /**
     * Values are coerced through Number.toInt, and non-numeric values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardEntry).out_min_num = (value as Number).toInt()
    }
}
