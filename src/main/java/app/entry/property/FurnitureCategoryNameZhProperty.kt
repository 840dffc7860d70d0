/*
 * Exposes FurnitureCategoryEntry's name_zh as a mutable property reference whose get and set both
 * branch on realmReference. When it is null, they use the Kotlin field. Otherwise they read or
 * write native storage by the "name_zh" column key. Writes call `b` first, reject the primary-key
 * column, and pass the string through a tracking-allocator transport that is freed after
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.t0_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import memory.Allocators

public object FurnitureCategoryNameZhProperty : MutablePropertyReference1Impl(FurnitureCategoryEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any?   = run {
      receiver as FurnitureCategoryEntry
      val realm = receiver.`realmReference`
      if (realm == null) {
        receiver.`name_zh`
      } else {
        // managed object: read the value from the native object
        val value = realm_value_t()
        realmcJNI.`realm_get_value`(
            (realm.`e` as LongPointerWrapper).ptr,
            realm.`f`.`findProperty`("name_zh").`columnKey`,
            realm_value_t.b(value),
            value)
        // For a managed object get can therefore return null, while set below accepts only a
        // non-null String.
        if (realmcJNI.`realm_value_t_type_get`(value.a, value) == t0_2.RLM_TYPE_NULL.nativeValue) null else realmcJNI.`realm_value_t_string_get`(value.a, value)
      }
    }

  override fun set(receiver: Any?, value: Any?)  {
    receiver as FurnitureCategoryEntry
    // A null or non-String value fails this cast before either branch runs.
    val value = value as String
    val realm = receiver.`realmReference`
    if (realm == null) {
      receiver.`name_zh` = value
    } else {
      realm.`b`()
      val propertyIndex = realm.`f`.`findProperty`("name_zh").`columnKey`
      // A true primary-key test aborts with IllegalArgumentException before the native write.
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
      // The allocator is released only after realm_set_value has consumed the transport.
      allocator.`free`()

    }
  }
}
