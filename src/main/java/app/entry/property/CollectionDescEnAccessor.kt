// Realm's object reference and pointer members are internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.CollectionEntry

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.u0_2

import hc.e_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import app.common.d_2

/**
 * Reflective reference to desc_en on CollectionEntry. The descriptor
 * getDesc_en()Ljava/lang/String; names a getter that takes no arguments and returns String.
 */
class CollectionDescEnAccessor : MutablePropertyReference1Impl(
    CollectionEntry::class.java,
    "desc_en",
    "getDesc_en()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = CollectionDescEnAccessor()
    }

    override fun get(receiver: Any?): Any? {
        // A receiver of any other type fails the cast with ClassCastException.
        return (receiver as CollectionEntry).getDesc_en()
    }

    override fun set(receiver: Any?, value: Any?) {
        val entry = receiver as CollectionEntry
        val value = value as String
        val realmReference = entry.realmReference
        // Without a realmReference, only cachedDesc_en is written and no native call is made.
        if (realmReference == null) {
            entry.cachedDesc_en = value
        } else {
            realmReference.b()
            val table = realmReference.f
            val propertyKey = table.b("desc_en").d

            val pkProperty: s_2? = table.g?.let { primaryKey -> s_2(primaryKey.d) }

            // If the table has a primary key and it equals desc_en's key, the setter throws
            // IllegalArgumentException naming the class and property instead of writing.
            if (pkProperty != null && s_2.a(propertyKey, pkProperty)) {
                val classMetadata = table.a(pkProperty.a)
                throw IllegalArgumentException("Cannot update primary key property '${realmReference.a}.${classMetadata!!.b}'")
            }

            val updatePolicy = e_2.ERROR
            val mediator = d_2.e()

            // The result of m0 is used twice in realm_set_value: realm_value_t.b of it goes in one
            // argument and the value itself in the next.
            val realmValue = mediator.m0(value)
            val objKey = realmReference.e
            // touches the interop class before the native call
            u0_2.a
            realmcJNI.realm_set_value(
                (objKey as LongPointerWrapper).ptr,
                propertyKey,
                realm_value_t.b(realmValue),
                realmValue,
                false
            )
            // d0 runs only after realm_set_value returns normally.
            mediator.d0()
        }
    }

}
