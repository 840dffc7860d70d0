/*
 * Reflective mutable property object for QuestionEntry.type, an Int, whose get and set read and
 * assign the entry's type directly.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object QuestionTypeProperty : MutablePropertyReference1Impl(
    QuestionEntry::class.java,
              "type", "getType()I", 0
) {
    override fun get(receiver: Any?): Any? {
      var questionentry = receiver as com.bridetia.healthapp.resource.entry.QuestionEntry
        return  run { 
      
        (questionentry).type
      }
    }

    override fun set(receiver: Any?, value: Any?) {
      var questionentry = receiver as com.bridetia.healthapp.resource.entry.QuestionEntry
      // Any Number is accepted, so a Double of 2.7 is stored as 2 after toInt, while null or a
      // non-Number throws.
      var type = (value as Number).toInt()
      questionentry.type = (type)
    }
  }
