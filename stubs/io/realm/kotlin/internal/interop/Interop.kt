// Stand-in for Realm Kotlin's cinterop layer (realmc / realmcJNI, realm_value_t, value/property/collection types and
// their shrinker names): only the generated accessors' managed branches use it, and objects stay unmanaged, so nothing
// here is ever reached; each call fails.
@file:Suppress("UNUSED_PARAMETER", "FunctionName", "ClassName", "EnumEntryName")
package io.realm.kotlin.internal.interop

internal fun native(): Nothing = throw UnsupportedOperationException("Realm's native library is not available in the stand-in")

object realmcJNI {
    @JvmStatic fun realm_get_value(obj: Any?, key: Any?, cptr: Any?, value: Any?): Boolean = native()
    @JvmStatic fun realm_set_value(obj: Any?, key: Any?, cptr: Any?, value: Any?, isDefault: Boolean): Boolean = native()
    @JvmStatic fun realm_value_t_type_get(cptr: Any?, value: Any?): Int = native()
    @JvmStatic fun realm_value_t_integer_get(cptr: Any?, value: Any?): Long = native()
    @JvmStatic fun realm_value_t_string_get(cptr: Any?, value: Any?): String = native()
    @JvmStatic fun realm_value_t_fnum_get(cptr: Any?, value: Any?): Float = native()
    @JvmStatic fun realm_value_t__boolean_get(cptr: Any?, value: Any?): Boolean = native()
    @JvmStatic fun realm_object_id_t_bytes_get(cptr: Any?, value: Any?): ShortArray = native()
    @JvmStatic fun realm_equals(a: Any?, b: Any?): Boolean = native()
    @JvmStatic fun realm_clone(ptr: Any?): Long = native()
    @JvmStatic fun realm_begin_read(ptr: Any?): Boolean = native()
    @JvmStatic fun realm_config_new(): Long = native()
    @JvmStatic fun realm_delete_files(path: Any?, deleted: Any?): Boolean = native()
    @JvmStatic fun realm_dictionary_find(vararg args: Any?): Boolean = native()
    @JvmStatic fun realm_dictionary_insert(vararg args: Any?): Boolean = native()
    @JvmStatic fun realm_query_find_all(ptr: Any?): Long = native()
    @JvmStatic fun realm_set_insert(vararg args: Any?): Boolean = native()
}

object realmc {
    @JvmStatic fun realm_get_value(obj: Any?, key: Any?, value: Any?): Boolean = native()
    @JvmStatic fun realm_set_value(obj: Any?, key: Any?, value: Any?, isDefault: Boolean): Boolean = native()
    @JvmStatic fun realm_set_embedded(obj: Any?, key: Any?): Long = native()
    @JvmStatic fun realm_equals(a: Any?, b: Any?): Boolean = native()
}

/** A value crossing to the native side (swig struct); a, swigCPtr: its pointer. */
open class realm_value_t {
    val a: Long get() = native()
    val swigCPtr: Long get() = native()
    val type: Int get() = native()
    val integer: Long get() = native()
    val string: String get() = native()
    val fnum: Float get() = native()
    val dnum: Double get() = native()
    val _boolean: Boolean get() = native()
    val object_id: realm_object_id_t get() = native()
    val timestamp: realm_object_id_t get() = native()
    fun d(): realm_object_id_t = native()
    companion object {
        @JvmStatic fun b(value: Any?): Long = native()
        @JvmStatic fun getCPtr(value: Any?): Long = native()
    }
}

class realm_object_id_t {
    val a: Long get() = native()
    val bytes: ShortArray get() = native()
}

/** Property key as the native side knows it (s_2 under the shrinker's name). */
class s_2(@JvmField val a: Long) {
    val key: Long get() = a
    companion object {
        @JvmStatic fun a(key: Long, other: s_2): Boolean = native()
        @JvmStatic fun a(key: io.realm.kotlin.internal.PropertyKey, other: s_2): Boolean = native()
    }
}

enum class ValueType(val nativeValue: Int) { RLM_TYPE_NULL(0), RLM_TYPE_INT(1), RLM_TYPE_BOOL(2), RLM_TYPE_STRING(3), RLM_TYPE_BINARY(4), RLM_TYPE_TIMESTAMP(6), RLM_TYPE_FLOAT(7), RLM_TYPE_DOUBLE(8), RLM_TYPE_OBJECT_ID(10), RLM_TYPE_LINK(12), RLM_TYPE_UUID(13) }
enum class t0_2(val nativeValue: Int) { RLM_TYPE_NULL(0) }

enum class PropertyType { RLM_PROPERTY_TYPE_INT, RLM_PROPERTY_TYPE_BOOL, RLM_PROPERTY_TYPE_STRING, RLM_PROPERTY_TYPE_BINARY, RLM_PROPERTY_TYPE_MIXED, RLM_PROPERTY_TYPE_TIMESTAMP, RLM_PROPERTY_TYPE_FLOAT, RLM_PROPERTY_TYPE_DOUBLE, RLM_PROPERTY_TYPE_DECIMAL128, RLM_PROPERTY_TYPE_OBJECT, RLM_PROPERTY_TYPE_LINKING_OBJECTS, RLM_PROPERTY_TYPE_OBJECT_ID, RLM_PROPERTY_TYPE_UUID }
typealias u_2 = PropertyType
enum class CollectionType { RLM_COLLECTION_TYPE_NONE, RLM_COLLECTION_TYPE_LIST, RLM_COLLECTION_TYPE_SET, RLM_COLLECTION_TYPE_DICTIONARY }
typealias f_2 = CollectionType

/** Native class description (ClassInfo; b_2 under the shrinker's name). */
class ClassInfo(val name: String, val primaryKey: String?, val numProperties: Long, val numComputedProperties: Long, val key: Long, val flags: Int) {
    constructor(name: String, numProperties: Int, numComputed: Int, key: Long, flags: Int) : this(name, null, numProperties.toLong(), numComputed.toLong(), key, flags)
}
typealias b_2 = ClassInfo

/** Native property description (r_2 under the shrinker's name). */
class PropertyInfo(vararg val fields: Any?)
typealias r_2 = PropertyInfo

/** Timestamps and links read from values, and new class keys (d0_2 under the shrinker's name). */
object d0_2 {
    @JvmStatic fun a(value: Any?): Any = native()
    @JvmStatic fun b(value: Any?): Timestamp = native()
    @JvmStatic fun c(): Long = 0L
}

interface Timestamp {
    val seconds: Long
    val nanoSeconds: Int
}

/** Loads the native library once (u0_2.a under the shrinker's name). */
object u0_2 {
    @JvmField val a: Any? = null
}

/** Value transports built without an allocator (o_2.a under the shrinker's name). */
class o_2 {
    fun a(bytes: Any?): realm_value_t = native()
    fun c(value: Any?): realm_value_t = native()
    fun d(bytes: Any?): realm_value_t = native()
    companion object {
        @JvmField val a = o_2()
        /** Sets the scheduler of a native configuration. */
        @JvmStatic fun c(config: Any?, scheduler: Any?): Pair<NativePointer, Any?> = native()
    }
}

/** A value the native side holds by reference (ObjectId, Decimal128...). */
interface p0_2

interface DataInitializationCallback { fun invoke() {} }
interface MigrationCallback { fun migrate(oldRealm: NativePointer, newRealm: NativePointer, schema: NativePointer) {} }
interface NotificationCallback { fun onChange(pointer: Long) {} }
object RealmInterop { @JvmStatic fun realm_object_get_key(obj: Any?): Long = native() }
class j0_2(val value: Any?)
