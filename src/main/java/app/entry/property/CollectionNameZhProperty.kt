/*
 * Exposes CollectionEntry's name_zh as a mutable property reference. When realmReference is null,
 * set assigns the Kotlin field. Otherwise set calls `b`, finds the "name_zh" column key, refuses
 * the primary-key column, and writes the string with realm_set_value through a tracking-allocator
 * transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.CollectionEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import memory.Allocators

public object CollectionNameZhProperty : MutablePropertyReference1Impl(CollectionEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0) {
  /**
   * get always returns the Kotlin field, even when realmReference is non-null.
   */
  override fun get(receiver: Any?): Any?   = (receiver as CollectionEntry).`name_zh`

  override fun set(receiver: Any?, value: Any?)  {
    receiver as CollectionEntry
    // A null or non-String value fails this cast, so nothing is written on either path.
    val value = value as String
    val realm = receiver.`realmReference`
    if (realm == null) {
      receiver.`name_zh` = value
    } else {
      realm.`b`()
      val propertyIndex = realm.`f`.`findProperty`("name_zh").`columnKey`
      // When this test against the primary key's column key is true, the update is rejected before
      // any native write.
      if (realm.`f`.`primaryKey`?.run { s_2.a(propertyIndex, s_2(columnKey)) } == true) {
        throw IllegalArgumentException("Cannot update primary key property '${realm.`a`}.${realm.`f`.`findPropertyByKey`(propertyIndex)!!.name}'")
      }
      // managed object: write the value through the native object
      val allocator = Allocators.`trackingAllocator`()
      val transport = allocator.`stringTransport`(value)
      realmcJNI.`realm_set_value`(
          (realm.`e` as LongPointerWrapper).ptr,
          propertyIndex,
          realm_value_t.b(transport),
          transport,
          false)
      // The allocator is freed only after realm_set_value returns, because that call still reads
      // the transport.
      allocator.`free`()

    }
  }
}
