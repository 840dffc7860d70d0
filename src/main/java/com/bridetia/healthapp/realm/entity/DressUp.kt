/*
 * Defines the stored DressUp record: an ObjectId key, an integer type, a collection time in epoch
 * milliseconds, two thumbnail strings, a name and a list of Outfits. The companion describes the
 * class to Realm through its class name, a map from column names to Kotlin types and accessors,
 * the key accessor, the object kind and the native schema built in g. Each instance works in one
 * of two modes, chosen by reference. While reference is null, every stored property reads and
 * writes its own backing field. Once C supplies a value, the accessors read and write the native
 * object through realmcJNI instead. equals, hashCode and toString are handed to helper objects
 * rather than comparing fields here.
 */
package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.internal.e_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.v1_2
import io.realm.kotlin.internal.w1_2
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
import io.realm.kotlin.types.RealmList as j_2
import wc.k_2
import java.time.Clock

class DressUp : k_2, v1_2 {
    /**
     * a through f return the fields declared in this companion, so editing a field changes what
     * the companion reports; g builds its result anew on each call.
     */
    companion object : m1_2 {
        @JvmField
        val schemaClass = DressUp::class

        /**
         * The same "DressUp" literal is repeated in g's b_2 call; nothing in code ties the two
         * together.
         */
        @JvmField
        val className: String = "DressUp"

        // Property name -> (value class, property accessor)
        @JvmField
        val properties = mapOf(
            "primary_key" to (jg.c_2::class to DressUp::primaryKey),
            "type" to (Int::class to DressUp::type),
            "collection_time" to (Long::class to DressUp::collectionTime),
            "thumbnail_path" to (String::class to DressUp::thumbnailPath),
            "thumbnail_url" to (String::class to DressUp::thumbnailUrl),
            "name" to (String::class to DressUp::name),
            "list" to (Outfits::class to DressUp::list)
        )

        /**
         * Points at the accessor for the "primary_key" column, which is the column named as key in
         * g's b_2 call and the only schema entry whose last flag is true.
         */
        @JvmField
        val primaryKeyProperty = DressUp::primaryKey

        /**
         * Returned by f; the list getter below calls f() on the element class's companion to tell
         * EMBEDDED kinds from others.
         */
        @JvmField
        val objectKind = vc.c_2.STANDARD

        override fun a(): String = className

        /**
         * Returns a fresh instance whose reference is null, so it starts in the field-backed mode
         * with each property's initializer value.
         */
        override fun b(): Any = DressUp()

        override fun c() = schemaClass

        override fun d() = primaryKeyProperty

        override fun e() = properties

        override fun f() = objectKind

        // Builds the schema of this class: 7 properties, keyed by "primary_key"
        override fun g(): oc.d_2 {
            val key = d0_2.c()
            // The key column name here matches the single entry in schemaProperties whose last
            // argument is true.
            val classInfo = io.realm.kotlin.internal.interop.b_2("DressUp", "primary_key", 7L, 0L, key, 0)
            val noCollection = f_2.RLM_COLLECTION_TYPE_NONE
            // collection_time shares this INT property type with type; the getters read both
            // through realm_value_t_integer_get, and only type narrows the result to Int.
            val intType = io.realm.kotlin.internal.interop.u_2.RLM_PROPERTY_TYPE_INT
            val stringType = io.realm.kotlin.internal.interop.u_2.RLM_PROPERTY_TYPE_STRING
            // Entries follow the same order as the properties map; each passes a name, a property
            // type, a collection type, a class argument (Outfits for list, null elsewhere), an
            // empty string and two flags.
            val schemaProperties = listOf(
                f2.v_2.o("primary_key", io.realm.kotlin.internal.interop.u_2.RLM_PROPERTY_TYPE_OBJECT_ID, noCollection, null, "", false, true),
                f2.v_2.o("type", intType, noCollection, null, "", false, false),
                f2.v_2.o("collection_time", intType, noCollection, null, "", false, false),
                f2.v_2.o("thumbnail_path", stringType, noCollection, null, "", false, false),
                f2.v_2.o("thumbnail_url", stringType, noCollection, null, "", false, false),
                f2.v_2.o("name", stringType, noCollection, null, "", false, false),
                f2.v_2.o(
                    "list",
                    io.realm.kotlin.internal.interop.u_2.RLM_PROPERTY_TYPE_OBJECT,
                    f_2.RLM_COLLECTION_TYPE_LIST,
                    Outfits::class,
                    "",
                    false,
                    false
                )
            )
            // A new oc.d_2 is built on every call; nothing is cached in the companion.
            return oc.d_2(classInfo, schemaProperties)
        }
    }

    /**
     * Null while the object is unmanaged, and set only through C. Every accessor tests it first
     * and touches native memory only when it is non-null, casting ref.e to LongPointerWrapper to
     * get the pointer.
     */
    @JvmField
    var reference: w1_2? = null

    /** Marked in the room editor's list of saved dress-ups (not stored). */
    @JvmField
    var changed: Boolean = false

    /**
     * Setting this back to null sends later accessor calls to the backing fields, which still hold
     * whatever they had before, because managed writes never update them.
     */
    override fun C(value: w1_2?) {
        reference = value
    }

    override fun y(): w1_2? = reference

    var type: Int = 0
        get() {
            // Managed read path, shared by every scalar getter: realm_get_value fills a fresh
            // realm_value_t for the column, then the type tag is compared with RLM_TYPE_NULL.
            val ref = reference
            if (ref == null) {
                return field
            }
            val property = ref.f.b("type")
            val value = realm_value_t()
            val pointer = (ref.e as LongPointerWrapper).ptr
            u0_2.a
            realmcJNI.realm_get_value(pointer, property.d, realm_value_t.b(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == t0_2.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else value
            // The 64-bit integer is narrowed with toInt, so a stored 7 returns 7; a stored null
            // makes the !! throw a NullPointerException.
            return result?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!.toInt()
        }
        set(value) {
            val ref = reference
            if (ref == null) {
                field = value
                return
            }
            // Widened because the value handed to allocator.f0 is a Long; a type of 3 is written
            // as 3L.
            val longValue: Long = value.toLong()
            // ref.b() runs before every managed write in this class and never in the getters.
            ref.b()
            val metadata = ref.f
            val property = metadata.b("type")
            val primaryKeyMetadata = metadata.g
            // When metadata.g is null, primaryKeyId stays null, the check below is skipped and the
            // write proceeds.
            val primaryKeyId = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.d) else null
            val key = property.d
            // A write to the column that s_2.a matches with the key id is refused with an
            // IllegalArgumentException naming class and property, and nothing is written natively.
            if (primaryKeyId != null && s_2.a(key, primaryKeyId)) {
                val primaryKeyInfo = metadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${ref.a}.${primaryKeyInfo.b}'")
            }
            val policy = hc.e_2.ERROR
            // Each setter takes an allocator from pa.d_2.e() for this one write and calls d0 on it
            // only after realm_set_value has returned.
            val allocator = pa.d_2.e()
            val pointer = ref.e
            val boxed: Any = longValue
            if (boxed is ByteArray) {
                val transport = allocator.X(boxed)
                u0_2.a
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = allocator.f0(longValue)
                u0_2.a
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            }
            allocator.d0()
        }

    /**
     * Every new unmanaged instance gets its own freshly constructed jg.c_2 as its key.
     */
    var primaryKey: jg.c_2? = jg.c_2()
        get() {
            val ref = reference
            if (ref == null) {
                return field
            }
            val property = ref.f.b("primary_key")
            val value = realm_value_t()
            val pointer = (ref.e as LongPointerWrapper).ptr
            u0_2.a
            realmcJNI.realm_get_value(pointer, property.d, value.a, value)
            val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == t0_2.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else value
            // A null stored key returns null instead of throwing, unlike the other getters, which
            // use !!.
            if (result == null) {
                return null
            }
            // The id is copied into 12 bytes. Each element from realm_object_id_t_bytes_get is cut
            // to a byte with toByte, so an element of 255 becomes -1.
            val bytes = ByteArray(12)
            val objectId = result.d()
            val shorts = realmcJNI.realm_object_id_t_bytes_get(objectId.a, objectId)
            shorts.mapIndexed { index, part -> bytes[index] = part.toByte() }
            // A new jg.c_2 is built from the copied bytes on every read, so two reads return
            // distinct instances.
            return jg.c_2(bytes)
        }
        set(value) {
            val ref = reference
            if (ref == null) {
                field = value
                return
            }
            ref.b()
            val metadata = ref.f
            val property = metadata.b("primary_key")
            val primaryKeyMetadata = metadata.g
            val primaryKeyId = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.d) else null
            val key = property.d
            // Here the column under test is "primary_key" itself, so when the metadata reports it
            // as the key, any assignment on a managed object throws at this point.
            if (primaryKeyId != null && s_2.a(key, primaryKeyId)) {
                val primaryKeyInfo = metadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${ref.a}.${primaryKeyInfo.b}'")
            }
            val policy = hc.e_2.ERROR
            val allocator = pa.d_2.e()
            val pointer = ref.e
            val boxed: Any? = value
            // A ByteArray goes to allocator.X and a p0_2 to allocator.n0. Anything else is
            // converted with toByteArray and wrapped by o_2.a.a, so a null value reaching that
            // branch throws at !!.
            if (boxed is ByteArray) {
                val transport = allocator.X(boxed)
                u0_2.a
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            } else if (boxed is p0_2) {
                val transport = allocator.n0(boxed)
                u0_2.a
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            } else {
                val bytes = value!!.toByteArray()
                val transport = o_2.a.a(bytes)
                u0_2.a
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            }
            allocator.d0()
        }

    /**
     * Evaluated once per construction as epoch milliseconds from RealmInstantUtils.localNow(); an
     * object built 1.5 s after another starts about 1500 higher. While the object is managed, the
     * getter never consults this value.
     */
    var collectionTime: Long = realmutil.RealmInstantUtils.localNow().toEpochMilliseconds()
        get() {
            val ref = reference
            if (ref == null) {
                return field
            }
            val property = ref.f.b("collection_time")
            val value = realm_value_t()
            val pointer = (ref.e as LongPointerWrapper).ptr
            u0_2.a
            realmcJNI.realm_get_value(pointer, property.d, realm_value_t.b(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == t0_2.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else value
            // Returned as the full 64-bit value with no narrowing, so times past Int.MAX_VALUE
            // survive; a null stored value throws at !!.
            return result?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!
        }
        set(value) {
            val ref = reference
            if (ref == null) {
                field = value
                return
            }
            ref.b()
            val metadata = ref.f
            val property = metadata.b("collection_time")
            val primaryKeyMetadata = metadata.g
            val primaryKeyId = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.d) else null
            val key = property.d
            if (primaryKeyId != null && s_2.a(key, primaryKeyId)) {
                val primaryKeyInfo = metadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${ref.a}.${primaryKeyInfo.b}'")
            }
            val policy = hc.e_2.ERROR
            val allocator = pa.d_2.e()
            val pointer = ref.e
            val boxed: Any = value
            if (boxed is ByteArray) {
                val transport = allocator.X(boxed)
                u0_2.a
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = allocator.f0(value)
                u0_2.a
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            }
            allocator.d0()
        }

    /**
     * The unmanaged default is the empty string. The three string columns share one getter and
     * setter shape and differ only in their column literal.
     */
    var thumbnailPath: String = ""
        get() {
            val ref = reference
            if (ref == null) {
                return field
            }
            val property = ref.f.b("thumbnail_path")
            val value = realm_value_t()
            val pointer = (ref.e as LongPointerWrapper).ptr
            u0_2.a
            realmcJNI.realm_get_value(pointer, property.d, realm_value_t.b(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == t0_2.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else value
            // realm_value_t_string_get supplies the text; a null stored value throws at !!.
            return result?.let { realmcJNI.realm_value_t_string_get(it.a, it) }!!
        }
        set(value) {
            val ref = reference
            if (ref == null) {
                field = value
                return
            }
            ref.b()
            val metadata = ref.f
            val property = metadata.b("thumbnail_path")
            val primaryKeyMetadata = metadata.g
            val primaryKeyId = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.d) else null
            val key = property.d
            if (primaryKeyId != null && s_2.a(key, primaryKeyId)) {
                val primaryKeyInfo = metadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${ref.a}.${primaryKeyInfo.b}'")
            }
            val policy = hc.e_2.ERROR
            val allocator = pa.d_2.e()
            // String setters have no ByteArray branch; every value goes through allocator.m0
            // before realm_set_value.
            val transport = allocator.m0(value)
            val pointer = (ref.e as LongPointerWrapper).ptr
            u0_2.a
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            allocator.d0()
        }

    var thumbnailUrl: String = ""
        get() {
            val ref = reference
            if (ref == null) {
                return field
            }
            val property = ref.f.b("thumbnail_url")
            val value = realm_value_t()
            val pointer = (ref.e as LongPointerWrapper).ptr
            u0_2.a
            realmcJNI.realm_get_value(pointer, property.d, realm_value_t.b(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == t0_2.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else value
            return result?.let { realmcJNI.realm_value_t_string_get(it.a, it) }!!
        }
        set(value) {
            val ref = reference
            if (ref == null) {
                field = value
                return
            }
            ref.b()
            val metadata = ref.f
            val property = metadata.b("thumbnail_url")
            val primaryKeyMetadata = metadata.g
            val primaryKeyId = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.d) else null
            val key = property.d
            if (primaryKeyId != null && s_2.a(key, primaryKeyId)) {
                val primaryKeyInfo = metadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${ref.a}.${primaryKeyInfo.b}'")
            }
            val policy = hc.e_2.ERROR
            val allocator = pa.d_2.e()
            val transport = allocator.m0(value)
            val pointer = (ref.e as LongPointerWrapper).ptr
            u0_2.a
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            allocator.d0()
        }

    /**
     * Same read and write path as the two thumbnail properties, with "name" as the column literal.
     */
    var name: String = ""
        get() {
            val ref = reference
            if (ref == null) {
                return field
            }
            val property = ref.f.b("name")
            val value = realm_value_t()
            val pointer = (ref.e as LongPointerWrapper).ptr
            u0_2.a
            realmcJNI.realm_get_value(pointer, property.d, realm_value_t.b(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.a, value) == t0_2.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else value
            return result?.let { realmcJNI.realm_value_t_string_get(it.a, it) }!!
        }
        set(value) {
            val ref = reference
            if (ref == null) {
                field = value
                return
            }
            ref.b()
            val metadata = ref.f
            val property = metadata.b("name")
            val primaryKeyMetadata = metadata.g
            val primaryKeyId = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.d) else null
            val key = property.d
            if (primaryKeyId != null && s_2.a(key, primaryKeyId)) {
                val primaryKeyInfo = metadata.a(primaryKeyId.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${ref.a}.${primaryKeyInfo.b}'")
            }
            val policy = hc.e_2.ERROR
            val allocator = pa.d_2.e()
            val transport = allocator.m0(value)
            val pointer = (ref.e as LongPointerWrapper).ptr
            u0_2.a
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            allocator.d0()
        }

    /** The outfits this dress-up puts on the cat (the `list` column). */
    val outfits: j_2<Outfits> get() = list

    /**
     * The unmanaged default is an empty list from realmListOf, and items added to it live only in
     * this backing field.
     */
    var list: j_2<Outfits> = io.realm.kotlin.ext.realmListOf(*emptyArray<Outfits>())
        get() {
            val ref = reference
            if (ref == null) {
                return field
            }
            // If realmObjectCompanionOrNull finds a companion for Outfits, the kind is
            // REALM_OBJECT unless its f() reports EMBEDDED. Without a companion, wc.g maps to
            // REALM_ANY and any other type maps to PRIMITIVE.
            val type = Outfits::class
            val companion = io.realm.kotlin.internal.platform.realmObjectCompanionOrNull(type)
            val kind = if (companion == null) {
                if (type == wc.g::class) {
                    e_2.REALM_ANY
                } else {
                    e_2.PRIMITIVE
                }
            } else {
                if (companion.f() == vc.c_2.EMBEDDED) {
                    e_2.EMBEDDED_OBJECT
                } else {
                    e_2.REALM_OBJECT
                }
            }
            // t1_2.d is called on every read with the reference, the "list" column, the element
            // class and the kind chosen above, so the returned list is never stored in the field.
            return t1_2.d(ref, ref.f.b("list"), type, kind, false, false)
        }

    /**
     * Identity returns true first, and an object of a different runtime class is never equal.
     * After that, a.a_2.P must accept the other object, their a.a_2.S results must match and their
     * l2.e_2.F results must match, checked in that order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as wc.b_2

        if (!a.a_2.P(other)) return false
        if (a.a_2.S(this) != a.a_2.S(other)) return false

        return l2.e_2.F(this) == l2.e_2.F(other)
    }

    /**
     * Text comes from t1_2.f, not from the fields declared here.
     */
    override fun toString(): String = t1_2.f(this)

    /**
     * The hash is taken from t1_2.e rather than computed from this class's fields.
     */
    override fun hashCode(): Int = t1_2.e(this)
}
