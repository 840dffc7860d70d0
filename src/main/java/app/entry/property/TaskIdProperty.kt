/*
 * Mutable property reference for TaskEntry's id that uses the Kotlin field directly. set narrows
 * any Number with toInt, so 4.5 becomes 4.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TaskEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object TaskIdProperty : MutablePropertyReference1Impl(TaskEntry::class.java, "id", "getId()I", 0) {
  override fun get(receiver: Any?): Any?   = (receiver as TaskEntry).`id`

  override fun set(receiver: Any?, value: Any?)  {
    (receiver as TaskEntry).`id` = (value as Number).toInt()
  }
}
