/*
 * Provides a reflective handle on IconEntry's name string. Reading returns iconentry.name
 * directly. Writing depends on objectReference. A null reference puts the text in unmanagedName. A
 * present one resolves the key of the name property from the class metadata, throws
 * IllegalArgumentException if that key is the primary key, and then writes through
 * realmcJNI.realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.IconEntry
import hc.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.u0_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import app.common.d_2

public object IconNameProperty : MutablePropertyReference1Impl(IconEntry::class.java,
              "name", "getName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
      var iconentry = receiver as com.bridetia.healthapp.resource.entry.IconEntry
        return  run { 
      
        (iconentry).name
      }
    }

    override fun set(receiver: Any?, value: Any?) {
      var iconentry = receiver as com.bridetia.healthapp.resource.entry.IconEntry
      // Any value that is not a String, null included, makes this cast throw, so name is never
      // cleared through this object.
      var name = value as String
       run { 
      val objectReference = iconentry.objectReference
      if (objectReference == null) {
        iconentry.unmanagedName = (name)
      } else {
        objectReference.b()
        val classMetadata = objectReference.f
        val propertyMetadata = classMetadata.b("name")
        val primaryKeyMetadata = classMetadata.g
        // primaryKey is built only when the metadata's g is non-null, so the guard below does
        // nothing for classes where g is null.
        val primaryKey = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.d) else null
        val propertyKey = propertyMetadata.d
        if (primaryKey != null && s_2.a(propertyKey, primaryKey)) {
          val primaryKeyProperty = classMetadata.a(primaryKey.a)!!
          throw IllegalArgumentException("Cannot update primary key property '${objectReference.a}.${primaryKeyProperty.b}'")
        }
        val updatePolicy = e_2.ERROR
        val allocator = d_2.e()
        val realmValue = allocator.m0(name)
        val objectPointer = (objectReference.e as LongPointerWrapper).ptr
        val interopInit = u0_2.a
        realmcJNI.realm_set_value(objectPointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
        allocator.d0()
      } }
    }
  }
