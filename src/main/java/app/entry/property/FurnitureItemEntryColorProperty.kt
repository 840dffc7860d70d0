/*
 * Gives a mutable property reference to FurnitureItemEntry.color with a set that handles both
 * plain and Realm-backed objects. When instance.realmReference is null, the field is assigned.
 * Otherwise color is looked up by name, rejected with IllegalArgumentException if its key equals
 * the class's primary key, and stored as a string value through realm_set_value. The RealmRuntime
 * writer that produced the value is finished after the native call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureItemEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.common.RealmRuntime

object FurnitureItemEntryColorProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(FurnitureItemEntry::class.java, "color", "getColor()Ljava/lang/String;", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as FurnitureItemEntry).color
    }

    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as FurnitureItemEntry
        // The String? cast admits null, which reaches either the field or writeString unchanged. A
        // non-String value throws ClassCastException before anything is written.
        val stringValue = value as String?
        var reference = instance.realmReference
        if (reference == null) {
            //unmanaged
            instance.color = stringValue
        } else {
            //managed
            val propertyName = "color"
            val setterPolicy = policy.UpdatePolicy.ERROR
            reference.b()
            val propertyInfo = reference.f.getProperty(propertyName)
            val propertyMetadata = reference.f.primaryKeyProperty
            var primaryKeyProperty = if (propertyMetadata != null) io.realm.kotlin.internal.interop.s_2(propertyMetadata.key) else null
            val propertyKey = propertyInfo.key
            val isPrimaryKey =
                if (primaryKeyProperty != null) io.realm.kotlin.internal.interop.s_2.a(propertyKey, primaryKeyProperty)
                else false
            // The message names the class and the property found by the primary key, which here is
            // color itself. When the class has no primary key, isPrimaryKey is false.
            if (isPrimaryKey) {
                val propertyName = reference.f.findPropertyByKey(primaryKeyProperty!!.a)!!.name
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.$propertyName'")
            }
            val realmWriter = RealmRuntime.writer()
            val nativePointer = reference.e
            val realmValue = realmWriter.writeString(stringValue)
            realmcJNI.realm_set_value((nativePointer as LongPointerWrapper).ptr, propertyKey, realm_value_t.b(realmValue), realmValue, false)
            realmWriter.finish()
        }
    }
}
