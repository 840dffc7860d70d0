/*
 * Exposes SceneEntry's Int sort as a mutable property reference in which both get and set check
 * realmReference. When realmReference is non-null, get reads the stored value natively with
 * realm_get_value, and set writes it with realm_set_value after a primary-key check. When
 * realmReference is null, both get and set use sortOrder on the Kotlin object.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.SceneEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SceneSortProperty : MutablePropertyReference1Impl(SceneEntry::class.java, "sort", "getSort()I", 0) {
    public override fun get(receiver: Any?): Any? {
        val receiver = (receiver as SceneEntry)
        val management = receiver.realmReference
        val returnValue: Any?
        if (management != null) {
            val property = management.f.b("sort")
            // A fresh realm_value_t is filled by realm_get_value from the object pointer and the
            // sort property's d key.
            val nativeValue = realm_value_t()
            val objectPointer = (management.e as LongPointerWrapper).ptr
            realmcJNI.realm_get_value(objectPointer, property.d, realm_value_t.b(nativeValue), nativeValue)
            // The value counts as absent only when its native type equals RLM_TYPE_NULL; otherwise
            // its integer is read with realm_value_t_integer_get.
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(nativeValue.a, nativeValue) ==
                io.realm.kotlin.internal.interop.t0_2.RLM_TYPE_NULL.nativeValue
            val returnNative: realm_value_t? = when (isNull) {
                true -> null
                false -> nativeValue
            }
            val realmValue: Long? = returnNative?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
            val pKeyValue: Int? = if (realmValue != null) {
                // Long to Int keeps the low 32 bits, so a stored 4294967297 reads back as 1.
                realmValue.toInt()
            } else {
                null
            }
            // The !! throws NullPointerException when the stored value was null, so a managed get
            // never returns null.
            returnValue = pKeyValue!!
        } else {
            // Unmanaged receivers answer from sortOrder.
            returnValue = receiver.sortOrder
        }
        return returnValue
    }

    public override fun set(receiver: Any?, value: Any?) {
        val receiver = (receiver as SceneEntry)
        // The Number is narrowed with toInt, so a Double 2.5 is written as 2.
        val value = (value as Number).toInt()
        receiver.realmReference ?.let { obj ->
            val longValue: Long = value.toLong()
            obj.b()
            val metadata = obj.f
            val property = metadata.b("sort")
            val primaryKey = metadata.g
            val key = property.d
            // Primary key properties cannot be changed on managed objects
            if (primaryKey != null && primaryKey.d == key) {
                val primaryKeyProperty = metadata.a(primaryKey.d)!!
                throw IllegalArgumentException("Cannot update primary key property '${obj.a}.${primaryKeyProperty.b}'")
            }
            val scope = pa.d_2.e()
            // The Int is widened back to Long for scope.f0 before the native write.
            val nativeValue: realm_value_t = scope.f0(longValue)
            realmcJNI.realm_set_value((obj.e as LongPointerWrapper).ptr, key, realm_value_t.b(nativeValue), nativeValue, false)
            scope.d0()
        } ?: run {
            // With no realmReference, the value is stored in sortOrder, which is the same field
            // get reads in that case.
            receiver.sortOrder = value
        }
    }
}
