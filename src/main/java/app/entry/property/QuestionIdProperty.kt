/*
 * Mutable property reference for QuestionEntry's id that uses the Kotlin field directly. set
 * narrows any Number with toInt, so 9.9 becomes 9.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object QuestionIdProperty : MutablePropertyReference1Impl(QuestionEntry::class.java, "id", "getId()I", 0) {
  override fun get(receiver: Any?): Any?   = (receiver as QuestionEntry).`id`

  override fun set(receiver: Any?, value: Any?)  {
    (receiver as QuestionEntry).`id` = (value as Number).toInt()
  }
}
