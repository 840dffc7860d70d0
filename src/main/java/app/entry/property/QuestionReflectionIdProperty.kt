/*
 * Reflective mutable property for QuestionEntry.reflection_id, an Int. With no realmReference, get
 * reads reflectionId; otherwise it fetches the integer column natively. set always assigns
 * reflection_id on the entry directly, with no native call of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.t0_2
import io.realm.kotlin.internal.interop.u0_2
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object QuestionReflectionIdProperty : MutablePropertyReference1Impl(
    QuestionEntry::class.java,
              "reflection_id", "getReflection_id()I", 0
) {
    override fun get(receiver: Any?): Any? {
      var questionentry = receiver as com.bridetia.healthapp.resource.entry.QuestionEntry
        return  run { 
      val realmReference = questionentry.realmReference
      if (realmReference == null) {
        questionentry.reflectionId
      } else {
        val propertyMetadata = realmReference.f.b("reflection_id")
        val realmValue = realm_value_t()
        val objectPointer = (realmReference.e as LongPointerWrapper).ptr
        val interopInit = u0_2.a
        val valuePointer = realm_value_t.b(realmValue)
        realmcJNI.realm_get_value(objectPointer, propertyMetadata.d, valuePointer, realmValue)
        // a NULL value type means the property holds no value
        val storedValue = if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue)
            == t0_2.RLM_TYPE_NULL.nativeValue) null else realmValue
        // The native integer is a Long narrowed by toInt, which keeps the low 32 bits, so
        // 4294967297 becomes 1. A NULL stored value makes the !! throw NullPointerException
        // instead of returning null.
        storedValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }?.toInt()!!
      } }
    }

    override fun set(receiver: Any?, value: Any?) {
      var questionentry = receiver as com.bridetia.healthapp.resource.entry.QuestionEntry
      // Any Number is accepted and truncated: a Double of 3.9 becomes 3, and a Long of 4294967296
      // becomes 0.
      var reflectionId = (value as Number).toInt()
      questionentry.reflection_id = (reflectionId)
    }
  }
