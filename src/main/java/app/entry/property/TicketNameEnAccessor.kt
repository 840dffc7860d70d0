// Realm's object reference and pointer members are internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.TicketEntry

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.u0_2

import hc.e_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import app.common.d_2

/**
 * Reflective reference to TicketEntry's name_en. The descriptor getName_en()Ljava/lang/String;
 * names a getter with no arguments that returns String.
 */
class TicketNameEnAccessor : MutablePropertyReference1Impl(
    TicketEntry::class.java,
    "name_en",
    "getName_en()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = TicketNameEnAccessor()
    }

    override fun get(receiver: Any?): Any? {
        // A receiver other than a TicketEntry fails the cast with ClassCastException.
        return (receiver as TicketEntry).getName_en()
    }

    override fun set(receiver: Any?, value: Any?) {
        val entry = receiver as TicketEntry
        val value = value as String
        val managedObject = entry.managedObject
        // With no managedObject, the string goes only to cachedName_en and no table or native call
        // is used.
        if (managedObject == null) {
            entry.cachedName_en = value
        } else {
            managedObject.b()
            val table = managedObject.f
            val propertyKey = table.b("name_en").d

            val pkProperty: s_2? = table.g?.let { primaryKey -> s_2(primaryKey.d) }

            // A key equal to the table's primary key is refused with IllegalArgumentException
            // naming the class and property.
            if (pkProperty != null && s_2.a(propertyKey, pkProperty)) {
                val classMetadata = table.a(pkProperty.a)
                throw IllegalArgumentException("Cannot update primary key property '${managedObject.a}.${classMetadata!!.b}'")
            }

            val updatePolicy = e_2.ERROR
            val mediator = d_2.e()

            // The value converted by m0 is given to realm_set_value both through realm_value_t.b
            // and as itself.
            val realmValue = mediator.m0(value)
            val objKey = managedObject.e
            // touches the interop class before the native call
            u0_2.a
            realmcJNI.realm_set_value(
                (objKey as LongPointerWrapper).ptr,
                propertyKey,
                realm_value_t.b(realmValue),
                realmValue,
                false
            )
            // d0 is reached only if the native write returns without throwing.
            mediator.d0()
        }
    }

}
