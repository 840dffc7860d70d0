/*
 * Gives reflective access to SceneEntry.image_name. With no realmReference, set keeps the string
 * in unmanagedImageName. With one, it finds the image_name column key and rejects the write if
 * that key is the primary key column. Otherwise it converts the string with a RealmValueWriters
 * writer and writes it through realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.SceneEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import writers.RealmValueWriters

internal object ImageNameProperty1 : MutablePropertyReference1Impl(SceneEntry::class.java, "image_name", "getImage_name()Ljava/lang/String;", 0) {

  override operator fun get(receiver: Any?): Any? = (receiver as SceneEntry).image_name


  override fun set(receiver: Any?, value: Any?) {
    val `$receiver` = receiver as SceneEntry
    // Because the cast is to non-null String, a null value throws here.
    val value = value as kotlin.String
    val owner = `$receiver`.realmReference
    if (owner == null) {
      `$receiver`.unmanagedImageName = value
    } else {
      owner.b()
      val realm = owner.f
      val property = realm.getProperty("image_name")
      val primaryKeyCheck = realm.primaryKeyProperty?.let { it1 ->
        s_2(
          it1.key
        )
      }
      val propertyColumnKey = property.key
      // The primary key of a managed object cannot be changed
      if (primaryKeyCheck != null && s_2.a(propertyColumnKey, primaryKeyCheck)) {
        // This is only reached when image_name is the primary key column; the message names
        // owner.a and that column.
        val realmName = realm.getPropertyByKey(primaryKeyCheck.a)!!
        throw IllegalArgumentException(
          "Cannot update primary key property '${owner.a}.${realmName.name}'"
        )
      }
      val writer = RealmValueWriters.open()
      val realmValue = writer.toRealmValue(value)
      // owner.e must be a LongPointerWrapper; its ptr is the native object handle passed to
      // realmcJNI.
      val objectPointer = (owner.e as LongPointerWrapper).ptr
      realmcJNI.realm_set_value(objectPointer, propertyColumnKey, realm_value_t.b(realmValue), realmValue, false)
      writer.release()
    }
  }
}
