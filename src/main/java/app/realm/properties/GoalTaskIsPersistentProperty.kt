/*
 * Exposes GoalTask.is_persistent as a mutable property reference whose setter writes either the
 * plain field or, when realmReference is set, the native object value. The native path looks up
 * the property and the class's primary key, writes the Boolean through a value allocated by
 * RealmRuntime, then frees the allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.properties

import app.common.RealmRuntime
import com.bridetia.healthapp.realm.entity.GoalTask
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GoalTaskIsPersistentProperty : MutablePropertyReference1Impl(
    GoalTask::class.java,
    "is_persistent",
    "is_persistent()Z",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as GoalTask).is_persistent
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as GoalTask
        val newValue = value as Boolean
        val realmRef = obj.realmReference
        // With a null realmReference the value goes straight into the field at the end.
        if (realmRef != null) {
            realmRef.b()
            val nativePtr = realmRef.f
            val property = nativePtr.propertyByName("is_persistent")
            // primaryKeyPtr stays null when the class declares no primary key property, which lets
            // the write go ahead without the key check.
            val primaryKeyPtr = nativePtr.primaryKeyProperty?.let { s_2(it.key) }
            val propertyKey = property.key
            if (primaryKeyPtr == null || !s_2.a(propertyKey, primaryKeyPtr)) {
                val policy = UpdatePolicy.ERROR
                val runtime = RealmRuntime.valueAllocator()
                val realmValue = if (value is ByteArray) {
                    runtime.byteArrayValue(value).also { value1 ->
                        realmcJNI.realm_set_value(
                            (realmRef.e as LongPointerWrapper).ptr, propertyKey, realm_value_t.b(value1), value1, false
                        )
                    }
                } else {
                    runtime.booleanValue(value).also { value1 ->
                        realmcJNI.realm_set_value(
                            (realmRef.e as LongPointerWrapper).ptr, propertyKey, realm_value_t.b(value1), value1, false
                        )
                    }
                }
                // The allocator is freed only after realm_set_value returns, because the value
                // handed to that call comes from this allocator.
                runtime.free()
            } else {
                // This branch refuses the write and throws IllegalArgumentException, with a
                // message built from realmRef.a and the primary key property's name, joined by a
                // dot.
                val pk = nativePtr.propertyByKey(primaryKeyPtr.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" + realmRef.a + '.' + pk.name + '\'')
            }
        } else {
            obj.is_persistent = newValue
        }
    }
}
