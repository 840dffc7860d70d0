/*
 * Mutable property reference for GoalEntry's icon_name that reads and assigns the Kotlin field
 * directly. set fails its cast on null or a non-String value.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object GoalIconNameProperty : MutablePropertyReference1Impl(GoalEntry::class.java, "icon_name", "getIcon_name()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any?   = (receiver as GoalEntry).`icon_name`

  override fun set(receiver: Any?, value: Any?)  {
    (receiver as GoalEntry).`icon_name` = value as String
  }
}
