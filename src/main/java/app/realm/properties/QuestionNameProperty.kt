/*
 * Exposes Question.name as a mutable property reference that uses the field directly when accessor
 * is null and otherwise goes through the native object. Reads fetch a realm_value_t by property
 * key and map a null-typed value to null; writes refuse the primary key property and copy the
 * string through a RealmRuntime allocator that is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.properties

import app.common.RealmRuntime
import com.bridetia.healthapp.realm.entity.Question
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.t0_2
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionNameProperty : MutablePropertyReference1Impl(
    Question::class.java,
    "name",
    "getName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        val obj = receiver as Question
        val reference = obj.accessor
        return if (reference == null) {
            obj.name
        } else {
            val nativePtr = reference.f
            val property = nativePtr.propertyByName("name")
            val valueT = realm_value_t()
            realmcJNI.realm_get_value(
                (reference.e as LongPointerWrapper).ptr, property.key, realm_value_t.b(valueT), valueT
            )
            // The type tag is checked first, so a stored null comes back as null instead of being
            // read as a string.
            val isValueNull = realmcJNI.realm_value_t_type_get(valueT.a, valueT) == t0_2.RLM_TYPE_NULL.nativeValue
            val v: realm_value_t? = when (isValueNull) {
                true -> null
                false -> valueT
            }
            v?.let { realmcJNI.realm_value_t_string_get(it.a, it) } as String?
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as Question
        val newName = value as String
        val realmRef = obj.accessor
        if (realmRef != null) {
            realmRef.b()
            val nativePtr = realmRef.f
            val property = nativePtr.propertyByName("name")
            // A class without a primary key property leaves primaryKeyPtr null, and then the write
            // is allowed without comparing keys.
            val primaryKeyPtr = nativePtr.primaryKeyProperty?.let { s_2(it.key) }
            val propertyKey = property.key
            if (primaryKeyPtr == null || !s_2.a(propertyKey, primaryKeyPtr)) {
                val policy = UpdatePolicy.ERROR
                val runtime = RealmRuntime.valueAllocator()
                // The string is copied into a native value taken from the allocator, which must
                // outlive realm_set_value, so free is called only after that call.
                val realmValue = runtime.stringValue(newName)
                realmcJNI.realm_set_value(
                    (realmRef.e as LongPointerWrapper).ptr, propertyKey, realm_value_t.b(realmValue), realmValue, false
                )
                runtime.free()
            } else {
                val pk = nativePtr.propertyByKey(primaryKeyPtr.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" + realmRef.a + '.' + pk.name + '\'')
            }
        } else {
            obj.name = newName
        }
    }
}
