/*
 * Singleton reflective property for ReflectionEntry.desc_zh, reading and assigning the entry's
 * desc_zh with no other logic.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object ReflectionDescZhProperty : MutablePropertyReference1Impl(
    ReflectionEntry::class.java,
              "desc_zh", "getDesc_zh()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
      var reflectionentry = receiver as com.bridetia.healthapp.resource.entry.ReflectionEntry
        return  run { 
      
        (reflectionentry).desc_zh
      }
    }

    override fun set(receiver: Any?, value: Any?) {
      var reflectionentry = receiver as com.bridetia.healthapp.resource.entry.ReflectionEntry
      // A null or non-String value makes this cast throw, and desc_zh then keeps its previous
      // value.
      var descZh = value as String
      reflectionentry.desc_zh = (descZh)
    }
  }
