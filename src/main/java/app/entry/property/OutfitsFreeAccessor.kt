// Realm's object reference and pointer members are internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsEntry

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.u0_2

import hc.e_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import app.common.d_2

class OutfitsFreeAccessor : MutablePropertyReference1Impl(
    OutfitsEntry::class.java,
    "free",
    "getFree()I",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = OutfitsFreeAccessor()
    }

    override fun get(receiver: Any?): Any? {
        // Any receiver other than an OutfitsEntry fails the cast with ClassCastException.
        return (receiver as OutfitsEntry).getFree()
    }

    override fun set(receiver: Any?, value: Any?) {
        val entry = receiver as OutfitsEntry
        // The Number is cut to Int, so 3.5 becomes 3 and the Long 4294967299 becomes 3.
        val value = (value as Number).toInt()
        val reference = entry.reference
        // When reference is null, only cachedFree changes and nothing native is called.
        if (reference == null) {
            entry.cachedFree = value
        } else {
            // The Int is widened to Long, so 3 becomes 3L, and that Long is converted by f0.
            var longValue: Any = value.toLong()
            reference.b()
            val table = reference.f
            val propertyKey = table.b("free").d

            val pkProperty: s_2? = table.g?.let { primaryKey -> s_2(primaryKey.d) }

            // A key equal to the table's primary key makes the setter throw
            // IllegalArgumentException with the class and property name, so that key is never
            // written here.
            if (pkProperty != null && s_2.a(propertyKey, pkProperty)) {
                val classMetadata = table.a(pkProperty.a)
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${classMetadata!!.b}'")
            }

            val updatePolicy = e_2.ERROR
            val mediator = d_2.e()

            val objKey = reference.e
            if (longValue is ByteArray) {
                val realmValue = mediator.X(longValue as ByteArray)
                // touches the interop class before the native call
                u0_2.a
                realmcJNI.realm_set_value(
                    (objKey as LongPointerWrapper).ptr,
                    propertyKey,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
            } else {
                val realmValue = mediator.f0(longValue)
                u0_2.a
                realmcJNI.realm_set_value(
                    (objKey as LongPointerWrapper).ptr,
                    propertyKey,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
            }
            // d0 runs after the native write and is skipped when realm_set_value throws.
            mediator.d0()
        }
    }

}
