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

/**
 * Reflective reference to RewardEntry's task_nums. The descriptor getTask_nums()Ljava/lang/String;
 * names a getter with no arguments that returns String.
 */
class RewardTaskNumsAccessor : MutablePropertyReference1Impl(
    RewardEntry::class.java,
    "task_nums",
    "getTask_nums()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = RewardTaskNumsAccessor()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as RewardEntry).getTask_nums()
    }

    override fun set(receiver: Any?, value: Any?) {
        val entry = receiver as RewardEntry
        val value = value as String
        val owner = entry.owner
        // A null owner means only cachedTask_nums receives the string, and no native call happens.
        if (owner == null) {
            entry.cachedTask_nums = value
        } else {
            owner.b()
            val table = owner.f
            val propertyKey = table.b("task_nums").d

            val pkProperty: s_2? = table.g?.let { primaryKey -> s_2(primaryKey.d) }

            // If the table has a primary key equal to task_nums's key, IllegalArgumentException
            // naming the class and property is thrown before any write.
            if (pkProperty != null && s_2.a(propertyKey, pkProperty)) {
                val classMetadata = table.a(pkProperty.a)
                throw IllegalArgumentException("Cannot update primary key property '${owner.a}.${classMetadata!!.b}'")
            }

            val updatePolicy = e_2.ERROR
            val mediator = d_2.e()

            // m0's result supplies realm_value_t.b's argument and the value passed to
            // realm_set_value.
            val realmValue = mediator.m0(value)
            val objKey = owner.e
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
