/*
 * Reflective get and set access to ReflectionEntry.desc_en as a MutablePropertyReference1Impl,
 * delegating straight to the entry's desc_en property.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object ReflectionDescEnProperty : MutablePropertyReference1Impl(
    ReflectionEntry::class.java,
              "desc_en", "getDesc_en()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
      var reflectionentry = receiver as com.bridetia.healthapp.resource.entry.ReflectionEntry
        return  run { 
      
        (reflectionentry).desc_en
      }
    }

    override fun set(receiver: Any?, value: Any?) {
      var reflectionentry = receiver as com.bridetia.healthapp.resource.entry.ReflectionEntry
      // Casting with as String throws for null or any other type, so desc_en cannot be cleared
      // through this object.
      var descEn = value as String
      reflectionentry.desc_en = (descEn)
    }
  }
