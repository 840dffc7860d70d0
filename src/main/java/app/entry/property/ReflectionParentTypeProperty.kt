/*
 * Gives reflective access to ReflectionEntry.parent_type. set casts the value to Int and writes it
 * directly to the entry.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ParentTypeProperty : MutablePropertyReference1Impl(ReflectionEntry::class.java, "parent_type", "getParent_type()I", 0) {

  override operator fun get(receiver: Any?): Any? = (receiver as ReflectionEntry).parent_type


  override fun set(receiver: Any?, value: Any?) {
    val `$receiver` = receiver as ReflectionEntry
    // Passing null or a non-Int value throws at this cast.
    val value = value as kotlin.Int
    `$receiver`.parent_type = value
  }
}
