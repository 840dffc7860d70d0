/*
 * Gives reflective access to OutfitsShopEntry.id. get returns the Int, and set assigns the cast
 * value straight to the entry.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OutfitsShopIdProperty2 : MutablePropertyReference1Impl(OutfitsShopEntry::class.java, "id", "getId()I", 0) {

  override operator fun get(receiver: Any?): Any? = (receiver as OutfitsShopEntry).id


  override fun set(receiver: Any?, value: Any?) {
    val `$receiver` = receiver as OutfitsShopEntry
    // A null or non-Int value makes this cast throw.
    val value = value as kotlin.Int
    `$receiver`.id = value
  }
}
