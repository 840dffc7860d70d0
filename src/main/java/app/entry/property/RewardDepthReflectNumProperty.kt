/*
 * A mutable property reference to depth_reflect_num on RewardEntry, whose get and set cast the
 * receiver and call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.RewardEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RewardDepthReflectNumProperty : MutablePropertyReference1Impl(RewardEntry::class.java, "depth_reflect_num", "getDepth_reflect_num()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RewardEntry).getDepth_reflect_num()
    /**
     * Any Number is accepted and narrowed with toInt, so fractions are dropped.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RewardEntry).setDepth_reflect_num((value as Number).toInt()) }
}
