/*
 * Gives a mutable property reference to OutfitsEntry.outfits_shop_id. Here the managed state is
 * read from instance.reference rather than realmReference. A null reference leaves only the field
 * to update. Otherwise the property key is checked against the primary key, and the value is
 * stored as a Long through a RealmRuntime writer and realm_set_value, then the writer is finished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.common.RealmRuntime

object OutfitsEntryOutfitsShopIdProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(OutfitsEntry::class.java, "outfits_shop_id", "getOutfits_shop_id()I", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as OutfitsEntry).outfits_shop_id
    }

    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as OutfitsEntry
        // toInt truncates and wraps before either branch. A Double 3.9 gives 3. A Long 4294967297
        // (2^32 + 1) gives 1, which the managed path widens back only to 1L.
        val intValue = (value as Number).toInt()
        var reference = instance.reference
        if (reference == null) {
            //unmanaged
            instance.outfits_shop_id = intValue
        } else {
            //managed
            val propertyName = "outfits_shop_id"
            val setterPolicy = policy.UpdatePolicy.ERROR
            reference.b()
            val propertyInfo = reference.f.getProperty(propertyName)
            val propertyMetadata = reference.f.primaryKeyProperty
            var primaryKeyProperty = if (propertyMetadata != null) io.realm.kotlin.internal.interop.s_2(propertyMetadata.key) else null
            val propertyKey = propertyInfo.key
            val isPrimaryKey =
                if (primaryKeyProperty != null) io.realm.kotlin.internal.interop.s_2.a(propertyKey, primaryKeyProperty)
                else false
            // Refusing primary-key writes here means realm_set_value is reached only for ordinary
            // properties. The exception names the class and the property resolved from the primary
            // key.
            if (isPrimaryKey) {
                val propertyName = reference.f.findPropertyByKey(primaryKeyProperty!!.a)!!.name
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.$propertyName'")
            }
            val realmWriter = RealmRuntime.writer()
            val nativePointer = reference.e
            val realmValue = realmWriter.writeLong(intValue.toLong())
            realmcJNI.realm_set_value((nativePointer as LongPointerWrapper).ptr, propertyKey, realm_value_t.b(realmValue), realmValue, false)
            realmWriter.finish()
        }
    }
}
