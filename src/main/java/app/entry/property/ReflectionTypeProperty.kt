/*
 * Gives reflective access to ReflectionEntry.type. get reads the Int, and set assigns the cast
 * value directly.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TypeProperty : MutablePropertyReference1Impl(ReflectionEntry::class.java, "type", "getType()I", 0) {

  override operator fun get(receiver: Any?): Any? = (receiver as ReflectionEntry).type


  override fun set(receiver: Any?, value: Any?) {
    val `$receiver` = receiver as ReflectionEntry
    // A null or non-Int value makes this cast fail.
    val value = value as kotlin.Int
    `$receiver`.type = value
  }
}
