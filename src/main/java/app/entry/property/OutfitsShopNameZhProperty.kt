/*
 * Exposes OutfitsShopEntry's name_zh string as a mutable property reference. get reads name_zh
 * directly, while set branches on managedObject. When it is non-null, set rejects a primary-key
 * target and then writes the string with realm_set_value inside a scope from pa.d_2.e() that is
 * closed with d0. When it is null, set keeps the string in cachedNameZh.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object OutfitsShopNameZhProperty : MutablePropertyReference1Impl(OutfitsShopEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as OutfitsShopEntry).name_zh
    }

    public override fun set(receiver: Any?, value: Any?) {
        val receiver = (receiver as OutfitsShopEntry)
        // This cast throws on null, so the property cannot be cleared through set.
        val value = value as String
        receiver.managedObject ?.let { obj ->
            obj.b()
            val metadata = obj.f
            // name_zh is looked up by schema name, and its d becomes the native key compared with
            // the primary key.
            val property = metadata.b("name_zh")
            val primaryKey = metadata.g
            val key = property.d
            // Primary key properties cannot be changed on managed objects
            if (primaryKey != null && primaryKey.d == key) {
                val primaryKeyProperty = metadata.a(primaryKey.d)!!
                throw IllegalArgumentException("Cannot update primary key property '${obj.a}.${primaryKeyProperty.b}'")
            }
            val scope = pa.d_2.e()
            val nativeValue: realm_value_t = scope.m0(value)
            realmcJNI.realm_set_value((obj.e as LongPointerWrapper).ptr, key, realm_value_t.b(nativeValue), nativeValue, false)
            scope.d0()
        } ?: run {
            // With no managedObject, only cachedNameZh on the Kotlin object changes.
            receiver.cachedNameZh = value
        }
    }
}
