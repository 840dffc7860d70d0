/*
 * Exposes FurnitureShopEntry's sort as a mutable property reference. get reads the Kotlin field.
 * set assigns that field when realmReference is null. Otherwise set calls `b`, finds the "sort"
 * column key, rejects the primary-key column, and writes a long transport through realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import memory.Allocators

public object FurnitureShopSortProperty : MutablePropertyReference1Impl(FurnitureShopEntry::class.java, "sort", "getSort()I", 0) {
  override fun get(receiver: Any?): Any?   = (receiver as FurnitureShopEntry).`sort`

  override fun set(receiver: Any?, value: Any?)  {
    receiver as FurnitureShopEntry
    // Any Number is narrowed with toInt, so 7.8 is stored as 7 and large Longs keep only their low
    // 32 bits.
    val value = (value as Number).toInt()
    val realm = receiver.`realmReference`
    if (realm == null) {
      receiver.`sort` = value
    } else {
      realm.`b`()
      val propertyIndex = realm.`f`.`findProperty`("sort").`columnKey`
      // A true primary-key test throws IllegalArgumentException before anything is written.
      if (realm.`f`.`primaryKey`?.run { s_2.a(propertyIndex, s_2(columnKey)) } == true) {
        throw IllegalArgumentException("Cannot update primary key property '${realm.`a`}.${realm.`f`.`findPropertyByKey`(propertyIndex)!!.name}'")
      }
      // managed object: write the value through the native object
      val allocator = Allocators.`trackingAllocator`()
      val transport = allocator.`longTransport`(value.toLong())
      realmcJNI.`realm_set_value`(
          (realm.`e` as LongPointerWrapper).ptr,
          propertyIndex,
          realm_value_t.b(transport),
          transport,
          false)
      // Freed only after realm_set_value returns, since the call reads the transport.
      allocator.`free`()

    }
  }
}
