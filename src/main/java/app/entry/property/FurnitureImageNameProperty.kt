/*
 * Exposes FurnitureEntry's image_name string as a mutable property reference. get reads image_name
 * directly, while set depends on objectReference. When it is non-null, set refuses a primary-key
 * target and then writes the string natively with realm_set_value; when it is null, set keeps the
 * string in imageName. The native write runs between pa.d_2.e(), which gives the scope that
 * converts the string, and the closing d0 call.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.FurnitureEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FurnitureImageNameProperty : MutablePropertyReference1Impl(FurnitureEntry::class.java, "image_name", "getImage_name()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as FurnitureEntry).image_name
    }

    public override fun set(receiver: Any?, value: Any?) {
        val receiver = (receiver as FurnitureEntry)
        // A null value fails this cast and throws before either branch runs.
        val value = value as String
        receiver.objectReference ?.let { obj ->
            obj.b()
            val metadata = obj.f
            // property.d is the key used both for the primary-key comparison and as the column
            // argument of realm_set_value.
            val property = metadata.b("image_name")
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
            // With no objectReference, the string lands only in imageName on the Kotlin object.
            receiver.imageName = value
        }
    }
}
