/*
 * Exposes RewardEntry's self_reflect_num as a mutable property reference, branching on the entry's
 * `owner`. get reads the Kotlin field. When `owner` is null, set assigns that field. Otherwise set
 * calls `b`, finds the column key, rejects the primary-key column, and writes a long transport
 * through realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.RewardEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import memory.Allocators

public object RewardSelfReflectNumProperty : MutablePropertyReference1Impl(RewardEntry::class.java, "self_reflect_num", "getSelf_reflect_num()I", 0) {
  override fun get(receiver: Any?): Any?   = (receiver as RewardEntry).`self_reflect_num`

  override fun set(receiver: Any?, value: Any?)  {
    receiver as RewardEntry
    // Any Number is narrowed with toInt: 12.6 becomes 12, and the Long 4294967298 keeps its low 32
    // bits and becomes 2.
    val value = (value as Number).toInt()
    val realm = receiver.`owner`
    if (realm == null) {
      receiver.`self_reflect_num` = value
    } else {
      realm.`b`()
      val propertyIndex = realm.`f`.`findProperty`("self_reflect_num").`columnKey`
      // A true primary-key test throws IllegalArgumentException before the native write.
      if (realm.`f`.`primaryKey`?.run { s_2.a(propertyIndex, s_2(columnKey)) } == true) {
        throw IllegalArgumentException("Cannot update primary key property '${realm.`a`}.${realm.`f`.`findPropertyByKey`(propertyIndex)!!.name}'")
      }
      // managed object: write the value through the native object
      val allocator = Allocators.`trackingAllocator`()
      // The narrowed Int is widened back to Long for the transport, so values round-trip unchanged
      // within Int range.
      val transport = allocator.`longTransport`(value.toLong())
      realmcJNI.`realm_set_value`(
          (realm.`e` as LongPointerWrapper).ptr,
          propertyIndex,
          realm_value_t.b(transport),
          transport,
          false)
      // Released only after realm_set_value returns.
      allocator.`free`()

    }
  }
}
