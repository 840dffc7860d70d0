/*
 * Exposes FurnitureShopEntry's category_id as a mutable property reference. get reads the Kotlin
 * field. set assigns that field when realmReference is null. For a managed object, set calls `b`,
 * finds the "category_id" column key, rejects the primary-key column, and writes a long transport
 * through realm_set_value.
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

public object FurnitureShopCategoryIdProperty : MutablePropertyReference1Impl(FurnitureShopEntry::class.java, "category_id", "getCategory_id()I", 0) {
  override fun get(receiver: Any?): Any?   = (receiver as FurnitureShopEntry).`category_id`

  override fun set(receiver: Any?, value: Any?)  {
    receiver as FurnitureShopEntry
    // Any Number is accepted and narrowed: 3.9 becomes 3, and the Long 4294967297 keeps only its
    // low 32 bits and becomes 1.
    val value = (value as Number).toInt()
    val realm = receiver.`realmReference`
    if (realm == null) {
      receiver.`category_id` = value
    } else {
      realm.`b`()
      val propertyIndex = realm.`f`.`findProperty`("category_id").`columnKey`
      // A true primary-key test throws IllegalArgumentException before anything is written.
      if (realm.`f`.`primaryKey`?.run { s_2.a(propertyIndex, s_2(columnKey)) } == true) {
        throw IllegalArgumentException("Cannot update primary key property '${realm.`a`}.${realm.`f`.`findPropertyByKey`(propertyIndex)!!.name}'")
      }
      // managed object: write the value through the native object
      val allocator = Allocators.`trackingAllocator`()
      // The Int is widened back to Long for the native transport, so -5 stays -5.
      val transport = allocator.`longTransport`(value.toLong())
      realmcJNI.`realm_set_value`(
          (realm.`e` as LongPointerWrapper).ptr,
          propertyIndex,
          realm_value_t.b(transport),
          transport,
          false)
      allocator.`free`()

    }
  }
}
