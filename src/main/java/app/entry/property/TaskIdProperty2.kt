/*
 * Singleton MutablePropertyReference1Impl exposing TaskEntry.id, an Int, by direct read and
 * assignment on the entry.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TaskEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object TaskIdProperty2 : MutablePropertyReference1Impl(
    TaskEntry::class.java,
              "id", "getId()I", 0
) {
    override fun get(receiver: Any?): Any? {
      var taskentry = receiver as com.bridetia.healthapp.resource.entry.TaskEntry
        return  run { 
      
        (taskentry).id
      }
    }

    override fun set(receiver: Any?, value: Any?) {
      var taskentry = receiver as com.bridetia.healthapp.resource.entry.TaskEntry
      // Non-Number values fail this cast, while any Number is narrowed, so a Float of 7.9 is
      // stored as 7.
      var taskId = (value as Number).toInt()
      taskentry.id = (taskId)
    }
  }
