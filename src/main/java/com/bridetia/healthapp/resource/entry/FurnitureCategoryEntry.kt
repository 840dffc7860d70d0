/*
 * Maps a category record to a Realm-managed object. The record has an integer id, a sort order, an
 * optional icon name and two names. The companion object supplies the metadata the library asks
 * for: the stored class name, a factory for blank instances, the primary key, a table of stored
 * property names, and the native schema. Each property keeps its value in its backing field until
 * C attaches an object reference. From then on, getters and setters skip the field and go through
 * native get and set calls on that object. equals compares the object key and version instead of
 * field values.
 */
package com.bridetia.healthapp.resource.entry

import a.ContextChecks
import propertyschema.PropertyInfoFactory as DensityUtil
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.b_2
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.v1_2
import memory.RealmValueWriter
import kotlin.reflect.KClass
import l2.JourneyUtil
import oc.ClassSchema2
import writers.RealmValueWriters
import vc.CachePolicy
import wc.RealmObjectEntity
import wc.RealmObjectInternal

@Suppress("DEPRECATION", "CanBeParameter", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "ClassName")
open class FurnitureCategoryEntry : RealmObjectInternal, v1_2 {

    companion object : m1_2 {
        private val kotlinClass = FurnitureCategoryEntry::class

        private val realmClassName = "FurnitureCategoryEntry"

        /**
         * Keys are the stored column names, which differ from the Kotlin names for icon_name,
         * name_zh and name_en. Each value pairs the Kotlin type with the property reference.
         */
        private val propertyMap = mapOf(
            "id" to Pair(Int::class, FurnitureCategoryEntry::id),
            "sort" to Pair(Int::class, FurnitureCategoryEntry::sort),
            "icon_name" to Pair(String::class, FurnitureCategoryEntry::iconName),
            "name_zh" to Pair(String::class, FurnitureCategoryEntry::nameZh),
            "name_en" to Pair(String::class, FurnitureCategoryEntry::nameEn),
        )

        private val primaryKeyProperty = FurnitureCategoryEntry::id

        private val cacheMode = CachePolicy.STANDARD

        override fun a(): String = realmClassName

        override fun b(): Any = FurnitureCategoryEntry()

        override fun c(): KClass<*> = kotlinClass

        override fun d() = primaryKeyProperty

        override fun e() = propertyMap

        override fun f(): CachePolicy = cacheMode

        /**
         * Builds the native schema from the same five stored names as propertyMap. A name changed
         * in one place must change in the other, because the getters, readValue and writeValue
         * look properties up by these strings. Only id passes true as the last createProperty
         * argument, matching primaryKeyProperty.
         */
        override fun g(): ClassSchema2 {
            val result = ClassSchema2(b_2(
                "FurnitureCategoryEntry",
                "id",
                5,
                0,
                d0_2.c(),
                0
            ), listOf(
                DensityUtil.createProperty(
                    "id",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    true
                ),
                DensityUtil.createProperty(
                    "sort",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false
                ),
                DensityUtil.createProperty(
                    "icon_name",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false
                ),
                DensityUtil.createProperty(
                    "name_zh",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false
                ),
                DensityUtil.createProperty(
                    "name_en",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false
                )
            ))
            return result
        }
    }

    /* Fields */

    var id: Int = 0
        get() {
            // While objectReference is null the object is unmanaged and the backing field holds
            // the value. After C attaches a reference, the field is no longer read.
            val reference = objectReference
            if (reference == null) {
                return field
            }
            val property = reference.f.getProperty("id")
            val realmValue = realm_value_t()
            val objectPointer = (reference.e as LongPointerWrapper).`getPtr$cinterop_release`()
            val realmValuePointer = realm_value_t.b(realmValue)
            // Fills realmValue in place with the stored value of this object's id column.
            realmcJNI.realm_get_value(objectPointer, property.key, realmValuePointer, realmValue)
            // A stored null is reported as a value of the null type
            val isNull = realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) ==
                ValueType.RLM_TYPE_NULL.nativeValue
            val storedValue = if (isNull) null else realmValue
            val longValue = storedValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
            // A stored null leaves longValue null, so !! throws. Otherwise the Long is narrowed:
            // 42L gives 42, while a value above Int.MAX_VALUE such as 4294967297L wraps to 1.
            return longValue!!.toInt()
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                field = value
                return
            }
            // Widened to Long to match the Long that realm_value_t_integer_get reads back.
            val boxedValue: Any = value.toLong()
            reference.b()
            val metadata = reference.f
            val property = metadata.getProperty("id")
            // The schema and primaryKeyProperty both name id as the primary key. So when the
            // metadata agrees, every write to id on a managed object ends in the exception below.
            val primaryKeyMetadata = metadata.primaryKeyProperty
            val primaryKey = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.key) else null
            val propertyKey = property.key
            // The primary key of a managed object must not be changed
            if (primaryKey != null && s_2.a(propertyKey, primaryKey)) {
                // The primary key property is looked up only to name it in the message, which
                // joins reference.a and the property name with a dot.
                val conflictingProperty = metadata.getPropertyByKey(primaryKey.a)!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.a}.${conflictingProperty.name}'"
                )
            }
            // The writer owns the native value it builds. It is freed only after realm_set_value
            // has used that value.
            val writer: RealmValueWriter = RealmValueWriters.create()
            val objectPointer: NativePointer = reference.e
            if (boxedValue is ByteArray) {
                val realmValue = writer.fromByteArray(boxedValue)
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
            } else {
                val realmValue = writer.fromValue(boxedValue)
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
            }
            writer.free()
        }

    var sort: Int = 0
        get() {
            val reference = objectReference ?: return field
            // Uses the same read path as id through readValue. A stored null makes !! throw, and a
            // stored 7L returns 7.
            return readValue(reference, "sort")?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }!!.toInt()
        }
        set(value) {
            val reference = objectReference
            // An unmanaged write only touches the field. A managed write widens the value to Long
            // and sends it through writeValue, e.g. sort = 3 stores 3L.
            if (reference == null) field = value else writeValue(reference, "sort") { it.fromValue(value.toLong()) }
        }

    /**
     * Null for an unmanaged instance. C sets it and y returns it, and every accessor tests it to
     * choose between the backing field and native storage.
     */
    private var objectReference: RealmObjectReference<*>? = null

    var iconName: String? = ""
        get() {
            val reference = objectReference
            if (reference == null) {
                return field
            }
            val property = reference.f.getProperty("icon_name")
            val realmValue = realm_value_t()
            val objectPointer = (reference.e as LongPointerWrapper).`getPtr$cinterop_release`()
            val realmValuePointer = realm_value_t.b(realmValue)
            realmcJNI.realm_get_value(objectPointer, property.key, realmValuePointer, realmValue)
            // A stored null is reported as a value of the null type
            val isNull = realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) ==
                ValueType.RLM_TYPE_NULL.nativeValue
            val storedValue = if (isNull) null else realmValue
            // Unlike nameZh and nameEn, this getter returns null for a stored null instead of
            // throwing.
            return storedValue?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
        }
        set(value) {
            val reference = objectReference
            // The value, which may be null, is passed unchanged to stringValue.
            if (reference == null) field = value else writeValue(reference, "icon_name") { it.stringValue(value) }
        }

    var nameZh: String = ""
        get() {
            val reference = objectReference ?: return field
            // The property type is non-null, so a stored null makes !! throw here.
            return readValue(reference, "name_zh")?.let { realmcJNI.realm_value_t_string_get(it.a, it) }!!
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeValue(reference, "name_zh") { it.stringValue(value) }
        }

    var nameEn: String = ""
        get() {
            val reference = objectReference ?: return field
            // Reads the name_en column, not a column called nameEn; a stored null makes !! throw,
            // as in nameZh.
            return readValue(reference, "name_en")?.let { realmcJNI.realm_value_t_string_get(it.a, it) }!!
        }
        set(value) {
            val reference = objectReference
            if (reference == null) field = value else writeValue(reference, "name_en") { it.stringValue(value) }
        }

    // The stored value of a managed property; a stored null is reported as a value of the null type
    private fun readValue(reference: RealmObjectReference<*>, name: String): realm_value_t? {
        // Resolves the stored column name, such as name_zh, to the key that realm_get_value needs.
        val property = reference.f.getProperty(name)
        val realmValue = realm_value_t()
        val objectPointer = (reference.e as LongPointerWrapper).`getPtr$cinterop_release`()
        realmcJNI.realm_get_value(objectPointer, property.key, realm_value_t.b(realmValue), realmValue)
        val isNull = realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == ValueType.RLM_TYPE_NULL.nativeValue
        // Returning null for the null type lets callers choose whether null is allowed, as
        // iconName does, or is an error, as the !! calls do.
        return if (isNull) null else realmValue
    }

    // Writes a managed property; the primary key of a managed object must not be changed
    private fun writeValue(reference: RealmObjectReference<*>, name: String, transport: (RealmValueWriter) -> realm_value_t) {
        reference.b()
        val metadata = reference.f
        val propertyKey = metadata.getProperty(name).key
        val primaryKeyMetadata = metadata.primaryKeyProperty
        val primaryKey = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.key) else null
        // The same primary key guard as in the id setter, so each managed setter that calls
        // writeValue is rejected before anything is written when its key matches the primary key.
        if (primaryKey != null && s_2.a(propertyKey, primaryKey)) {
            val conflictingProperty = metadata.getPropertyByKey(primaryKey.a)!!
            throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${conflictingProperty.name}'")
        }
        val writer: RealmValueWriter = RealmValueWriters.create()
        // transport converts the caller's value with this writer. The returned native value stays
        // valid until free below, so realm_set_value must run before it.
        val realmValue = transport(writer)
        realmcJNI.realm_set_value((reference.e as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(realmValue), realmValue, false)
        writer.free()
    }

    final override fun C(reference: RealmObjectReference<*>?) {
        // Attaching a non-null reference switches every accessor from its backing field to native
        // storage. The field values are not copied across here.
        objectReference = reference
    }

    final override fun y(): RealmObjectReference<*>? = objectReference

    /* General helper functions */

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of different runtime classes are never equal, including subclasses, since the
        // class is open.
        if (other == null || javaClass != other.javaClass) return false
        other as RealmObjectEntity
        // other must pass ContextChecks.isValid, and both objects must report the same version,
        // before their keys are compared.
        if (!ContextChecks.isValid(other) || ContextChecks.version(this) != ContextChecks.version(other)) return false
        // Two instances that pass these checks are equal when JourneyUtil.objectKey gives the same
        // key for both.
        return JourneyUtil.objectKey(this) == JourneyUtil.objectKey(other)
    }

    /**
     * Computed by t1_2.e from this instance rather than from the property fields above.
     */
    final override fun hashCode(): Int = t1_2.e(this)

    /**
     * Text comes from t1_2.f with this instance, not from the field values directly.
     */
    final override fun toString(): String = t1_2.f(this)

}
