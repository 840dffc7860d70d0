/*
 * Reflective mutable property for SceneEntry.id, an Int that is read and assigned directly on the
 * entry.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.SceneEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object SceneIdProperty : MutablePropertyReference1Impl(SceneEntry::class.java,
              "id", "getId()I", 0
) {
    override fun get(receiver: Any?): Any? {
      var sceneentry = receiver as com.bridetia.healthapp.resource.entry.SceneEntry
        return  run { 
      
        (sceneentry).id
      }
    }

    override fun set(receiver: Any?, value: Any?) {
      var sceneentry = receiver as com.bridetia.healthapp.resource.entry.SceneEntry
      // The value may be any Number, and toInt narrows it, so a Long of 4294967298 becomes 2.
      var id = (value as Number).toInt()
      sceneentry.id = (id)
    }
  }
