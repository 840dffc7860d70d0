/*
 * Maps one stored Furniture record with eleven columns onto a Kotlin object that works in two
 * modes, chosen by objectReference. While that reference is null, every property reads and writes
 * its own backing field. Once C has stored a reference, getters go through readValue and the typed
 * read helpers to realm_get_value, and setters go through writablePropertyKey and writeValue to
 * realm_set_value. Int properties are widened to Long on write and narrowed back on read. The
 * companion object supplies the class name, a new instance, the column-to-property map, the
 * primary key property and the native schema built in g().
 */
package com.bridetia.healthapp.realm.entity

import a.a_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.f_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.t0_2
import io.realm.kotlin.internal.interop.u0_2
import io.realm.kotlin.internal.interop.u_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.v1_2
import io.realm.kotlin.internal.w1_2
import java.time.Clock
import jg.c_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import l2.e_2
import wc.b_2
import io.realm.kotlin.types.RealmInstant as i_2
import wc.k_2

// Each property reads and writes the realm object once managed, otherwise its local field.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public open class Furniture : k_2, v1_2 {
    /**
     * While unmanaged, each instance starts with its own c_2(). Once managed, the value is rebuilt
     * from the stored column on every read, or is null when the stored value is null.
     */
    var primaryKey: c_2? = c_2()
        get() {
            val reference = objectReference ?: return field
            val struct = readValue(reference, "primary_key")
            return if (struct != null) {
                // The array holds twelve bytes. Each short from the native struct is narrowed with
                // toByte, which keeps only its low eight bits, so a short of 255 becomes the byte
                // -1. mapIndexed is used only for this side effect.
                val bytes = ByteArray(12)
                val idStruct = struct.d()
                val shorts = realmcJNI.realm_object_id_t_bytes_get(idStruct.a, idStruct)
                shorts.mapIndexed { index, value -> bytes[index] = value.toByte() }
                c_2(bytes)
            } else {
                null
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                field = value
            } else {
                // writablePropertyKey throws IllegalArgumentException when the property is the
                // class's primary key, and g() declares primary_key as that key. A managed
                // object's primary key therefore cannot be changed through this setter.
                val key = writablePropertyKey(reference, "primary_key")
                // The struct built from this object is written by writeValue before d0 is called
                // on it, so those two steps must stay in that order.
                val allocator = pa.d_2.e()
                val raw: Any? = value
                // A ByteArray or p0_2 value is passed to the object directly. Any other value is
                // converted with toByteArray, so a null value in that branch throws
                // NullPointerException.
                val struct = when (raw) {
                    is ByteArray -> allocator.X(raw)
                    is p0_2 -> allocator.n0(raw)
                    else -> o_2.a.a(value!!.toByteArray())
                }
                writeValue(reference, key, struct)
                allocator.d0()
            }
        }

    var furnitureId: Int = 0
        get() {
            val reference = objectReference ?: return field
            return readInt(reference, "furniture_id")
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeLong(reference, "furniture_id", value.toLong())
        }

    var categoryId: Int = 0
        get() {
            val reference = objectReference ?: return field
            return readInt(reference, "category_id")
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeLong(reference, "category_id", value.toLong())
        }

    var furnitureShopId: Int = 0
        get() {
            val reference = objectReference ?: return field
            return readInt(reference, "furniture_shop_id")
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeLong(reference, "furniture_shop_id", value.toLong())
        }

    /**
     * Unmanaged instances start with an empty string. A managed read returns null when the stored
     * value is null, so callers can see either value.
     */
    var imageName: String? = ""
        get() {
            val reference = objectReference ?: return field
            return readString(reference, "image_name")
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeString(reference, "image_name", value)
        }

    var thumbnailName: String? = ""
        get() {
            val reference = objectReference ?: return field
            return readString(reference, "thumbnail_name")
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeString(reference, "thumbnail_name", value)
        }

    var color: String? = ""
        get() {
            val reference = objectReference ?: return field
            return readString(reference, "color")
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeString(reference, "color", value)
        }

    var nameZh: String? = ""
        get() {
            val reference = objectReference ?: return field
            return readString(reference, "name_zh")
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeString(reference, "name_zh", value)
        }

    var nameEn: String? = ""
        get() {
            val reference = objectReference ?: return field
            return readString(reference, "name_en")
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeString(reference, "name_en", value)
        }

    var sort: Int = 0
        get() {
            val reference = objectReference ?: return field
            return readInt(reference, "sort")
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeLong(reference, "sort", value.toLong())
        }

    /**
     * Evaluated once per new instance, so each unmanaged object is stamped with the local time at
     * which it was constructed.
     */
    var dt: i_2 = realmutil.RealmInstantUtils.toRealmInstant(realmutil.RealmInstantUtils.localNow())
        get() {
            val reference = objectReference ?: return field
            val struct = readValue(reference, "dt")
            // The timestamp struct read from the column is wrapped in a RealmInstantImpl.
            return (if (struct != null) io.realm.kotlin.internal.RealmInstantImpl(d0_2.b(struct)) else null) as i_2
        }
        set(value) {
            val reference = objectReference
            // Follows the same order as the other setters: check the key, build the struct, write
            // it, then call d0.
            if (reference == null) field = value else pa.d_2.e().let {
                writeValue(reference, writablePropertyKey(reference, "dt"), it.timestampTransport(value))
                it.d0()
            }
        }

    @JvmField
    var managed: Boolean = false

    @JvmField
    var version: Int = 0

    /**
     * A null value means unmanaged, and every property accessor above branches on it. It is set
     * only through C and read back through y.
     */
    @JvmField
    var objectReference: w1_2? = null

    /**
     * Only the reference is stored; values already held in the backing fields are not copied into
     * the stored object by this method.
     */
    final override fun C(reference: w1_2?) {
        objectReference = reference
    }

    final override fun y(): w1_2? {
        return objectReference
    }

    private fun readValue(reference: w1_2, propertyName: String): realm_value_t? {
        // The property is looked up by its column name. Its d value is the key that
        // realm_get_value needs, and writablePropertyKey uses that same key.
        val property = reference.f.b(propertyName)
        val struct = realm_value_t()
        val pointer = (reference.e as LongPointerWrapper).ptr
        // makes sure the interop class is initialised
        u0_2.a
        realmcJNI.realm_get_value(pointer, property.d, realm_value_t.b(struct), struct)
        // A stored null is reported as a Kotlin null rather than as a struct, which is what lets
        // every getter map it to null.
        return when (realmcJNI.realm_value_t_type_get(struct.a, struct) == t0_2.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> struct
        }
    }

    private fun readInt(reference: w1_2, propertyName: String): Int {
        val struct = readValue(reference, propertyName)
        val number: Long? = if (struct != null) realmcJNI.realm_value_t_integer_get(struct.a, struct) else null
        // A stored null makes the !! throw NullPointerException. Otherwise the Long is truncated
        // to Int, so 4294967297 (2^32 + 1) is read back as 1.
        return number!!.toInt()
    }

    private fun readString(reference: w1_2, propertyName: String): String? {
        val struct = readValue(reference, propertyName)
        return if (struct != null) realmcJNI.realm_value_t_string_get(struct.a, struct) else null
    }

    // Primary keys of managed objects cannot change.
    private fun writablePropertyKey(reference: w1_2, propertyName: String): Long {
        reference.b()
        val metadata = reference.f
        val property = metadata.b(propertyName)
        // When the class has no primary key this is null, and then every property passes the check
        // below.
        val primaryKeyProperty = metadata.g
        val primaryKey = if (primaryKeyProperty != null) s_2(primaryKeyProperty.d) else null
        val key = property.d
        // Properties are compared by key, not by name. The error message uses reference.a together
        // with the name taken from the primary key's own metadata.
        if (primaryKey != null && s_2.a(key, primaryKey)) {
            val primaryKeyMetadata = metadata.a(primaryKey.a)!!
            throw IllegalArgumentException(
                "Cannot update primary key property '${reference.a}.${primaryKeyMetadata.b}'"
            )
        }
        return key
    }

    private fun writeValue(reference: w1_2, key: Long, struct: realm_value_t) {
        // The native object pointer comes from the reference, so this helper must only be called
        // with a reference that is already set.
        val pointer = (reference.e as LongPointerWrapper).ptr
        // makes sure the interop class is initialised
        u0_2.a
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(struct), struct, false)
    }

    /**
     * Int properties reach this helper already widened, so setting sort to 5 writes 5L; readInt
     * narrows the value on the way back.
     */
    private fun writeLong(reference: w1_2, propertyName: String, number: Long) {
        val key = writablePropertyKey(reference, propertyName)
        val allocator = pa.d_2.e()
        val value: Any = number
        val struct = if (value is ByteArray) allocator.X(value) else allocator.f0(value as Long)
        writeValue(reference, key, struct)
        allocator.d0()
    }

    private fun writeString(reference: w1_2, propertyName: String, text: String?) {
        val key = writablePropertyKey(reference, propertyName)
        val allocator = pa.d_2.e()
        // A null text is passed through unchanged, so a managed string column can hold null even
        // though unmanaged defaults are empty strings.
        val struct = allocator.m0(text)
        writeValue(reference, key, struct)
        allocator.d0()
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Objects of a different runtime class are never equal. For the same class, both helper
        // checks on a_2 must pass before the e_2.F results are compared, and any other case falls
        // through to false.
        if (other != null && javaClass == other.javaClass) {
            val realmObject = other as b_2
            if (a_2.P(realmObject) && a_2.S(this) == a_2.S(realmObject)) {
                return e_2.F(this) == e_2.F(realmObject)
            }
        }
        return false
    }

    /**
     * hashCode and toString are both delegated to t1_2, alongside the final equals above.
     */
    final override fun hashCode(): Int {
        return t1_2.e(this)
    }

    final override fun toString(): String {
        return t1_2.f(this)
    }

    /**
     * Each overriding method here returns one of the constants below, except b, which builds a new
     * instance, and g, which builds the schema.
     */
    public companion object : m1_2 {
        @JvmField
        val kClass: KClass<Furniture> = Furniture::class

        @JvmField
        val className: String = "Furniture"

        /**
         * The keys match the column names used in the accessors and in g(). The nullable string
         * properties are still listed as String::class.
         */
        @JvmField
        val fields: Map<String, Pair<KClass<*>, KMutableProperty1<Furniture, *>>> = mapOf(
            "primary_key" to (c_2::class to Furniture::primaryKey),
            "furniture_id" to (Int::class to Furniture::furnitureId),
            "category_id" to (Int::class to Furniture::categoryId),
            "furniture_shop_id" to (Int::class to Furniture::furnitureShopId),
            "image_name" to (String::class to Furniture::imageName),
            "thumbnail_name" to (String::class to Furniture::thumbnailName),
            "color" to (String::class to Furniture::color),
            "name_zh" to (String::class to Furniture::nameZh),
            "name_en" to (String::class to Furniture::nameEn),
            "sort" to (Int::class to Furniture::sort),
            "dt" to (i_2::class to Furniture::dt)
        )

        @JvmField
        val primaryKeyProperty: KMutableProperty1<Furniture, *> = Furniture::primaryKey

        @JvmField
        val classKind: vc.c_2 = vc.c_2.STANDARD

        final override fun a(): String {
            return className
        }

        /**
         * The new instance has no objectReference, so it starts unmanaged with the default values.
         */
        final override fun b(): Any {
            return Furniture()
        }

        final override fun c(): KClass<Furniture> {
            return kClass
        }

        final override fun d(): KMutableProperty1<Furniture, *> {
            return primaryKeyProperty
        }

        final override fun e(): Map<String, Pair<KClass<*>, KMutableProperty1<Furniture, *>>> {
            return fields
        }

        final override fun f(): vc.c_2 {
            return classKind
        }

        final override fun g(): oc.d_2 {
            val flags = d0_2.c()
            // The third argument, 11, equals the number of properties in the list below.
            // "primary_key" names the primary key column.
            val classInfo = io.realm.kotlin.internal.interop.b_2("Furniture", "primary_key", 11L, 0L, flags, 0)
            val noCollection = f_2.RLM_COLLECTION_TYPE_NONE
            val intType = u_2.RLM_PROPERTY_TYPE_INT
            val stringType = u_2.RLM_PROPERTY_TYPE_STRING
            // Only the primary_key entry has true as its last flag, which agrees with the primary
            // key named above. Every other entry uses the same null, empty-string and false
            // arguments and differs only by name and property type.
            val list = listOf(
                f2.v_2.o("primary_key", u_2.RLM_PROPERTY_TYPE_OBJECT_ID, noCollection, null, "", false, true),
                f2.v_2.o("furniture_id", intType, noCollection, null, "", false, false),
                f2.v_2.o("category_id", intType, noCollection, null, "", false, false),
                f2.v_2.o("furniture_shop_id", intType, noCollection, null, "", false, false),
                f2.v_2.o("image_name", stringType, noCollection, null, "", false, false),
                f2.v_2.o("thumbnail_name", stringType, noCollection, null, "", false, false),
                f2.v_2.o("color", stringType, noCollection, null, "", false, false),
                f2.v_2.o("name_zh", stringType, noCollection, null, "", false, false),
                f2.v_2.o("name_en", stringType, noCollection, null, "", false, false),
                f2.v_2.o("sort", intType, noCollection, null, "", false, false),
                f2.v_2.o("dt", u_2.RLM_PROPERTY_TYPE_TIMESTAMP, noCollection, null, "", false, false)
            )
            return oc.d_2(classInfo, list)
        }
    }
}
