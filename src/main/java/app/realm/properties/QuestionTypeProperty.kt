/*
 * Gives reflective access to the non-null type field of Question. Unmanaged objects answer from
 * typeValue. Managed ones read the native value for the type key, check for a null type and then
 * take the integer. The setter stores any Number through type.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Question
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.t0_2
import io.realm.kotlin.internal.interop.u0_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import schema.Property

object QuestionTypeProperty : MutablePropertyReference1Impl(
    Question::class.java, "type", "getType()I", 0
) {
    override fun get(receiver: Any?): Int =
        (receiver as Question).let { objectReference ->
            val reference = objectReference.realmReference
            if (reference == null) { objectReference.typeValue } else {
                val property: Property = reference.f.property("type")
                var realmValue: realm_value_t? = realm_value_t()
                val pointer = (reference.e as LongPointerWrapper).ptr
                val libraryIsLoaded = u0_2.a
                val valuePointer = realm_value_t.b(realmValue)
                realmcJNI.realm_get_value(pointer, property.key, valuePointer, realmValue)
                val isNull = realmcJNI.realm_value_t_type_get(realmValue!!.a, realmValue) ==
                    t0_2.RLM_TYPE_NULL.nativeValue
                // A stored null is read as a missing value
                realmValue = when (isNull) {
                    true -> null
                    false -> realmValue
                }
                val longValue: Long? = realmValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
                val intValue = longValue?.let { it as Number }?.toInt()
                // The getter returns a non-null Int, so a stored null reaching this point throws
                // NullPointerException.
                intValue!!
            }
        }

    /**
     * toInt truncates toward zero, so 2.9 is written as 2, and a Long keeps only its low 32 bits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Question).type = (value as Number).toInt()
    }
}
