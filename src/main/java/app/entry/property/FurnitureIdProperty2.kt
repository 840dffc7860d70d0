/*
 * Gives reflective access to FurnitureEntry.furniture_id. set casts the value to Int and assigns
 * it straight to the entry.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FurnitureIdProperty2 : MutablePropertyReference1Impl(FurnitureEntry::class.java, "furniture_id", "getFurniture_id()I", 0) {

  override operator fun get(receiver: Any?): Any? = (receiver as FurnitureEntry).furniture_id


  override fun set(receiver: Any?, value: Any?) {
    val `$receiver` = receiver as FurnitureEntry
    // A null value throws here, because the cast is to a non-null Int.
    val value = value as kotlin.Int
    `$receiver`.furniture_id = value
  }
}
