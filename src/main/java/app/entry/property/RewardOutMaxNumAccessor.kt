// Realm's object reference and pointer members are internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.RewardEntry

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.u0_2

import hc.e_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import app.common.d_2

class RewardOutMaxNumAccessor : MutablePropertyReference1Impl(
    RewardEntry::class.java,
    "out_max_num",
    "getOut_max_num()I",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = RewardOutMaxNumAccessor()
    }

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a RewardEntry fails the cast with ClassCastException.
        return (receiver as RewardEntry).getOut_max_num()
    }

    override fun set(receiver: Any?, value: Any?) {
        val entry = receiver as RewardEntry
        // toInt cuts any Number, so 20.9 becomes 20 and the Long 4294967316 becomes 20.
        val value = (value as Number).toInt()
        val owner = entry.owner
        // With no owner, only cachedOut_max_num is set and the table and native layer are left
        // alone.
        if (owner == null) {
            entry.cachedOut_max_num = value
        } else {
            // Widening to Long turns 20 into 20L, and the f0 branch converts that Long.
            var longValue: Any = value.toLong()
            owner.b()
            val table = owner.f
            val propertyKey = table.b("out_max_num").d

            val pkProperty: s_2? = table.g?.let { primaryKey -> s_2(primaryKey.d) }

            // A table whose primary key matches out_max_num's key makes the setter throw
            // IllegalArgumentException instead of writing.
            if (pkProperty != null && s_2.a(propertyKey, pkProperty)) {
                val classMetadata = table.a(pkProperty.a)
                throw IllegalArgumentException("Cannot update primary key property '${owner.a}.${classMetadata!!.b}'")
            }

            val updatePolicy = e_2.ERROR
            val mediator = d_2.e()

            val objKey = owner.e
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
            // d0 follows realm_set_value and is skipped if the native call throws.
            mediator.d0()
        }
    }

}
