/*
 * Mutable property reference for GoalEntry's cadence that reads and assigns the Kotlin field
 * directly, with no native path. set accepts null, and any other type fails the cast.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.CadenceEntry
import com.bridetia.healthapp.resource.entry.GoalEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object GoalCadenceProperty : MutablePropertyReference1Impl(GoalEntry::class.java, "cadence", "getCadence()Lcom/bridetia/healthapp/resource/entry/CadenceEntry;", 0) {
  override fun get(receiver: Any?): Any?   = (receiver as GoalEntry).`cadence`

  override fun set(receiver: Any?, value: Any?)  {
    (receiver as GoalEntry).`cadence` = value as CadenceEntry?
  }
}
