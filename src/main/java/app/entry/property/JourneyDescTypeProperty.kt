/*
 * Mutable property reference for JourneyDescEntry's type that uses the Kotlin field directly. set
 * narrows any Number with toInt, so 2.7 is stored as 2.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyDescEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object JourneyDescTypeProperty : MutablePropertyReference1Impl(JourneyDescEntry::class.java, "type", "getType()I", 0) {
  override fun get(receiver: Any?): Any?   = (receiver as JourneyDescEntry).`type`

  override fun set(receiver: Any?, value: Any?)  {
    (receiver as JourneyDescEntry).`type` = (value as Number).toInt()
  }
}
