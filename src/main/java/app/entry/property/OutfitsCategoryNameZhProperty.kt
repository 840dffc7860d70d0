/*
 * Gives reflective access to OutfitsCategoryEntry's name_zh. When the entry has no
 * objectReference, reads and writes go through nameZh on the Kotlin object. When it has one, get
 * asks realm_get_value for the column, maps a NULL type to null, and reads any other value as a
 * string. set checks that the column is not the primary key, then stores the string with
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry
import hc.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.t0_2
import io.realm.kotlin.internal.interop.u0_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import app.common.d_2

public object OutfitsCategoryNameZhProperty : MutablePropertyReference1Impl(
    OutfitsCategoryEntry::class.java,
              "name_zh", "getName_zh()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
      var outfitscategoryentry = receiver as com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry
        return  run { 
      // The same objectReference test as in set decides whether the value comes from the field or
      // from the native object.
      val objectReference = outfitscategoryentry.objectReference
      if (objectReference == null) {
        outfitscategoryentry.nameZh
      } else {
        val propertyMetadata = objectReference.f.b("name_zh")
        // Each read gets its own realm_value_t, which realm_get_value fills for the property key
        // taken from the name_zh metadata.
        val realmValue = realm_value_t()
        val objectPointer = (objectReference.e as LongPointerWrapper).ptr
        val interopInit = u0_2.a
        val valuePointer = realm_value_t.b(realmValue)
        realmcJNI.realm_get_value(objectPointer, propertyMetadata.d, valuePointer, realmValue)
        // a NULL value type means the property holds no value
        val storedValue = if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue)
            == t0_2.RLM_TYPE_NULL.nativeValue) null else realmValue
        // For a non-NULL value the string is read out of the native value. A NULL stored value
        // yields null to the caller despite the String signature.
        storedValue?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
      } }
    }

    override fun set(receiver: Any?, value: Any?) {
      var outfitscategoryentry = receiver as com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry
      // A null or non-String argument throws on this cast before any branch runs.
      var nameZh = value as String
       run { 
      val objectReference = outfitscategoryentry.objectReference
      if (objectReference == null) {
        outfitscategoryentry.nameZh = (nameZh)
      } else {
        objectReference.b()
        val classMetadata = objectReference.f
        val propertyMetadata = classMetadata.b("name_zh")
        val primaryKeyMetadata = classMetadata.g
        val primaryKey = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.d) else null
        val propertyKey = propertyMetadata.d
        // A name_zh that is the primary key cannot be changed this way, and the exception names
        // the class and the key property.
        if (primaryKey != null && s_2.a(propertyKey, primaryKey)) {
          val primaryKeyProperty = classMetadata.a(primaryKey.a)!!
          throw IllegalArgumentException("Cannot update primary key property '${objectReference.a}.${primaryKeyProperty.b}'")
        }
        val updatePolicy = e_2.ERROR
        val allocator = d_2.e()
        val realmValue = allocator.m0(nameZh)
        val objectPointer = (objectReference.e as LongPointerWrapper).ptr
        val interopInit = u0_2.a
        realmcJNI.realm_set_value(objectPointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
        allocator.d0()
      } }
    }
  }
