/*
 * Reflective mutable property object for GoalConfigEntry.id, whose recorded getter signature
 * returns org.mongodb.kbson.BsonObjectId. Its get and set simply read and assign the entry's id.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GoalConfigEntry
import jg.c_2
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object GoalConfigIdProperty2 : MutablePropertyReference1Impl(GoalConfigEntry::class.java,
              "id", "getId()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
      var goalconfigentry = receiver as com.bridetia.healthapp.resource.entry.GoalConfigEntry
        return  run { 
      
        (goalconfigentry).id
      }
    }

    override fun set(receiver: Any?, value: Any?) {
      var goalconfigentry = receiver as com.bridetia.healthapp.resource.entry.GoalConfigEntry
      // The incoming value must be a c_2, otherwise this cast throws before id changes.
      var id = value as c_2
      goalconfigentry.id = (id)
    }
  }
