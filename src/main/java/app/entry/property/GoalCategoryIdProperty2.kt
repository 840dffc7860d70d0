/*
 * Gives reflective access to GoalCategoryEntry.id. get reads the Int, and set assigns the cast
 * value directly to the entry.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GoalCategoryIdProperty2 : MutablePropertyReference1Impl(GoalCategoryEntry::class.java, "id", "getId()I", 0) {

  override operator fun get(receiver: Any?): Any? = (receiver as GoalCategoryEntry).id


  override fun set(receiver: Any?, value: Any?) {
    val `$receiver` = receiver as GoalCategoryEntry
    // Passing null or a non-Int value makes this cast throw.
    val value = value as kotlin.Int
    `$receiver`.id = value
  }
}
