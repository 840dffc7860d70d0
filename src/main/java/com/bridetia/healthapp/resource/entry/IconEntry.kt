/*
 * Maps a Realm object class keyed by an ObjectId, with an integer category id and three nullable
 * strings, onto a Kotlin class that works both unmanaged and managed. As in IconCategoryEntry,
 * each accessor uses its backing field while objectReference is null, and goes to the native
 * object through realmcJNI once C has set a reference. On every managed read, the object id is
 * copied out of the native value into a 12-byte array and rebuilt into an ObjectIdValue. id is the
 * only property with a custom setter. On a managed object, that setter throws when the metadata
 * marks id as primary key, which g declares it to be.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bridetia.healthapp.resource.entry

import a.ContextChecks
import propertyschema.PropertyInfoFactory as DensityUtil
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.b_2
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.v1_2
import io.realm.kotlin.internal.w1_2
import jg.ObjectIdValue
import l2.JourneyUtil
import oc.ClassSchema2
import memory.Allocators as ValueAllocator
import vc.CachePolicy
import wc.RealmObjectEntity
import wc.k_2

class IconEntry : k_2, v1_2 {
    constructor()

    /**
     * Read-only with no setter, so an unmanaged instance keeps 0, while a managed one reads
     * "category_id".
     */
    val categoryId: Int = 0
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                val property = reference.f.propertyByName("category_id")
                val valueT = realm_value_t()
                realmcJNI.realm_get_value((reference.e as LongPointerWrapper).ptr, property.key.a, realm_value_t.b(valueT), valueT)
                val storedValue = when (realmcJNI.realm_value_t_type_get(valueT.a, valueT) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> valueT
                }
                val longValue = storedValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
                // A stored 4294967298 reads back as 2 because toInt keeps the low 32 bits, and a
                // stored null throws NullPointerException from !!.
                longValue?.toInt()!!
            }
        }

    /**
     * name, nameEn and nameZh only read through the Realm; assigning one updates the local field,
     * which a managed getter never consults.
     */
    var name: String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                val property = reference.f.propertyByName("name")
                val valueT = realm_value_t()
                realmcJNI.realm_get_value((reference.e as LongPointerWrapper).ptr, property.key.a, realm_value_t.b(valueT), valueT)
                val storedValue = when (realmcJNI.realm_value_t_type_get(valueT.a, valueT) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> valueT
                }
                // A stored null is returned as null rather than the empty default.
                storedValue?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
            }
        }

    var nameEn: String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                val property = reference.f.propertyByName("name_en")
                val valueT = realm_value_t()
                realmcJNI.realm_get_value((reference.e as LongPointerWrapper).ptr, property.key.a, realm_value_t.b(valueT), valueT)
                val storedValue = when (realmcJNI.realm_value_t_type_get(valueT.a, valueT) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> valueT
                }
                storedValue?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
            }
        }

    var nameZh: String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                val property = reference.f.propertyByName("name_zh")
                val valueT = realm_value_t()
                realmcJNI.realm_get_value((reference.e as LongPointerWrapper).ptr, property.key.a, realm_value_t.b(valueT), valueT)
                val storedValue = when (realmcJNI.realm_value_t_type_get(valueT.a, valueT) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> valueT
                }
                storedValue?.let { realmcJNI.realm_value_t_string_get(it.a, it) }
            }
        }

    companion object : m1_2 {
        @JvmField val kClass = IconEntry::class
        @JvmField val className = "IconEntry"
        /**
         * Keys are the schema names used in g and listed in the same order; id appears first even
         * though its accessor is declared after the companion object.
         */
        @JvmField val properties = mapOf(
            "id" to Pair(ObjectIdValue::class, IconEntry::id),
            "category_id" to Pair(Int::class, IconEntry::categoryId),
            "name" to Pair(String::class, IconEntry::name),
            "name_en" to Pair(String::class, IconEntry::nameEn),
            "name_zh" to Pair(String::class, IconEntry::nameZh)
        )
        /**
         * Points at the ObjectIdValue id, which g flags as the primary key.
         */
        @JvmField val primaryKeyProperty = IconEntry::id
        @JvmField val cacheFactory = CachePolicy.STANDARD
        override fun a(): String = className
        override fun b(): Any = IconEntry()
        override fun c() = kClass
        override fun d() = primaryKeyProperty
        override fun e(): Map<String, Pair<*, *>> = properties
        override fun f(): CachePolicy = cacheFactory
        /**
         * Builds a fresh schema on each call with the key from d0_2.c. id is an object-id property
         * and the only one passing true as the last flag, and no property is a collection.
         */
        override fun g(): ClassSchema2 {
            val classKey = d0_2.c()
            val classInfo = b_2("IconEntry", "id", 5L, 0L, classKey, 0)
            val propertiesArray = listOf(
                DensityUtil.propertyInfo("id", PropertyType.RLM_PROPERTY_TYPE_OBJECT_ID, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, true),
                DensityUtil.propertyInfo("category_id", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false),
                DensityUtil.propertyInfo("name", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false),
                DensityUtil.propertyInfo("name_en", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false),
                DensityUtil.propertyInfo("name_zh", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false)
            )
            return ClassSchema2(classInfo, propertiesArray)
        }
    }

    /**
     * Null while unmanaged; C sets it, y returns it, and each accessor branches on it.
     */
    @JvmField
    var objectReference: w1_2? = null
    override fun C(objectReference: w1_2?) {
        this.objectReference = objectReference
    }
    override fun y(): w1_2? = objectReference

    // Unmanaged objects keep the value locally; managed ones go through the Realm.
    var id: ObjectIdValue? = ObjectIdValue()
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                val property = reference.f.propertyByName("id")
                val valueT = realm_value_t()
                realmcJNI.realm_get_value((reference.e as LongPointerWrapper).ptr, property.key.a, valueT.a, valueT)
                val storedValue = when (realmcJNI.realm_value_t_type_get(valueT.a, valueT) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> valueT
                }
                // Kotlin null is returned for a stored null instead of building an id.
                if (storedValue != null) {
                    // The native object id is handed over as 12 shorts holding one byte each.
                    val bytes = ByteArray(12)
                    val objectIdT = storedValue.d()
                    val shorts = realmcJNI.realm_object_id_t_bytes_get(objectIdT.a, objectIdT)
                    var index = 0
                    // map is used only for its side effect: each short is copied in order with
                    // toByte, so 171 becomes -85, and a thirteenth element would overflow bytes
                    // with ArrayIndexOutOfBoundsException.
                    shorts.map { bytes[index++] = it.toByte() }
                    // Each managed read builds a new ObjectIdValue, so two reads give different
                    // instances holding the same bytes.
                    ObjectIdValue(bytes)
                } else {
                    null
                }
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                field = value
            } else {
                reference.b()
                val metadata = reference.f
                val property = metadata.propertyByName("id")
                val primaryKey = metadata.primaryKeyMetadata?.key
                val key = property.key
                // The primary key of a managed object cannot be changed.
                if (primaryKey != null && key == primaryKey) {
                    // Nothing has been written when this throws; the message names the property
                    // taken from the metadata.
                    val primaryKeyInfo = metadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyInfo.name}'")
                }
                // Values handed to realm_set_value are created in this scope and released after
                // the branch that used them.
                val scope = ValueAllocator.scope()
                val objectPointer: NativePointer = reference.e
                // Held as Any? so the branches below can test it against ByteArray and p0_2 before
                // falling back to ObjectIdValue.
                val newValue: Any? = value
                if (newValue is ByteArray) {
                    val valueT = scope.transportBytes(newValue)
                    realmcJNI.realm_set_value((objectPointer as LongPointerWrapper).ptr, key.a, realm_value_t.b(valueT), valueT, false)
                } else if (newValue is p0_2) {
                    val valueT = scope.transportObject(newValue)
                    realmcJNI.realm_set_value((objectPointer as LongPointerWrapper).ptr, key.a, realm_value_t.b(valueT), valueT, false)
                } else {
                    // A null value reaching this branch fails the cast with an exception before
                    // any native write; otherwise its bytes are converted by o_2.a.a for
                    // realm_set_value.
                    val bytes = (newValue as ObjectIdValue).toByteArray()
                    val valueT = o_2.a.a(bytes)
                    realmcJNI.realm_set_value((objectPointer as LongPointerWrapper).ptr, key.a, realm_value_t.b(valueT), valueT, false)
                }
                // Reached only when the set returns normally; an exception skips this release.
                scope.free()
            }
        }

    /**
     * Same rule as IconCategoryEntry.equals: the identical instance, or the same class with a
     * valid other object, equal versions and equal object keys; anything else is false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as RealmObjectEntity
            if (ContextChecks.isValid(otherObject) && ContextChecks.version(this) == ContextChecks.version(otherObject)) {
                return JourneyUtil.objectKey(this) == JourneyUtil.objectKey(otherObject)
            }
        }
        return false
    }

    override fun hashCode(): Int = t1_2.e(this)

    override fun toString(): String = t1_2.f(this)
}
