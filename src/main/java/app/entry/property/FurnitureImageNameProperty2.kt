/*
 * Wraps the image_name string of FurnitureItemEntry in a reflective MutablePropertyReference1Impl,
 * so code can get and set it without a direct call. get returns image_name as the entry reports
 * it. set looks at realmReference. With none, the new name goes into the imageName field. With
 * one, the class metadata supplies the property key, a write to the primary-key column is
 * rejected, and realmcJNI.realm_set_value stores the string in the native object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureItemEntry
import hc.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.u0_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import app.common.d_2

public object FurnitureImageNameProperty2 : MutablePropertyReference1Impl(FurnitureItemEntry::class.java,
              "image_name", "getImage_name()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
      var furnitureitementry = receiver as com.bridetia.healthapp.resource.entry.FurnitureItemEntry
        return  run { 
      
        (furnitureitementry).image_name
      }
    }

    override fun set(receiver: Any?, value: Any?) {
      var furnitureitementry = receiver as com.bridetia.healthapp.resource.entry.FurnitureItemEntry
      var imageName = value as String
       run { 
      val realmReference = furnitureitementry.realmReference
      if (realmReference == null) {
        // With no realmReference the value lives only on the Kotlin object, and no native call is
        // made.
        furnitureitementry.imageName = (imageName)
      } else {
        realmReference.b()
        val classMetadata = realmReference.f
        val propertyMetadata = classMetadata.b("image_name")
        val primaryKeyMetadata = classMetadata.g
        val primaryKey = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.d) else null
        val propertyKey = propertyMetadata.d
        // A class without a primary key leaves primaryKey null and skips this check. A match
        // throws IllegalArgumentException whose message names the class and the key property.
        if (primaryKey != null && s_2.a(propertyKey, primaryKey)) {
          val primaryKeyProperty = classMetadata.a(primaryKey.a)!!
          throw IllegalArgumentException("Cannot update primary key property '${realmReference.a}.${primaryKeyProperty.b}'")
        }
        val updatePolicy = e_2.ERROR
        val allocator = d_2.e()
        val realmValue = allocator.m0(imageName)
        val objectPointer = (realmReference.e as LongPointerWrapper).ptr
        val interopInit = u0_2.a
        realmcJNI.realm_set_value(objectPointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
        allocator.d0()
      } }
    }
  }
