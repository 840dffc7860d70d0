/*
 * Gives reflective get and set access to DubbleEntry.id as an Int.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.DubbleEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdProperty3 : MutablePropertyReference1Impl(DubbleEntry::class.java, "id", "getId()I", 0) {

  override operator fun get(receiver: Any?): Any? = (receiver as DubbleEntry).id


  override fun set(receiver: Any?, value: Any?) {
    val `$receiver` = receiver as DubbleEntry
    // A null or non-Int value fails this cast and throws.
    val value = value as kotlin.Int
    `$receiver`.id = value
  }
}
