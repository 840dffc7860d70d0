/*
 * Lets callers read and write FoodEntry's name_zh string through one reflective property object
 * based on MutablePropertyReference1Impl. Reads go through the entry's name_zh accessor. When the
 * entry has no reference, writes store into unmanagedNameZh. Otherwise they pass a primary-key
 * guard and then go through the native Realm C API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.FoodEntry
import hc.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.u0_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import app.common.d_2

public object FoodNameZhProperty : MutablePropertyReference1Impl(FoodEntry::class.java,
              "name_zh", "getName_zh()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
      var foodentry = receiver as com.bridetia.healthapp.resource.entry.FoodEntry
        return  run { 
      
        (foodentry).name_zh
      }
    }

    override fun set(receiver: Any?, value: Any?) {
      var foodentry = receiver as com.bridetia.healthapp.resource.entry.FoodEntry
      // A null or non-String value fails this cast and throws, so neither the field nor the native
      // object is touched.
      var nameZh = value as String
       run { 
      val reference = foodentry.reference
      if (reference == null) {
        foodentry.unmanagedNameZh = (nameZh)
      } else {
        reference.b()
        val classMetadata = reference.f
        val propertyMetadata = classMetadata.b("name_zh")
        val primaryKeyMetadata = classMetadata.g
        val primaryKey = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.d) else null
        val propertyKey = propertyMetadata.d
        if (primaryKey != null && s_2.a(propertyKey, primaryKey)) {
          val primaryKeyProperty = classMetadata.a(primaryKey.a)!!
          throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyProperty.b}'")
        }
        val updatePolicy = e_2.ERROR
        val allocator = d_2.e()
        val realmValue = allocator.m0(nameZh)
        val objectPointer = (reference.e as LongPointerWrapper).ptr
        val interopInit = u0_2.a
        // propertyKey picks the column that is written, and the value that m0 builds from nameZh
        // is handed to realm_set_value. After the call returns, d0 is called on the same
        // allocator.
        realmcJNI.realm_set_value(objectPointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
        allocator.d0()
      } }
    }
  }
