/*
 * Maps a Realm object class holding an integer id and three nullable strings onto a Kotlin class
 * whose instances work both unmanaged and managed. Each property accessor checks objectReference.
 * While it is null, the accessor uses the Kotlin backing field. Once C has set a reference, the
 * accessor reads or writes the native object through realmcJNI, looking up the property key by its
 * schema name. The companion object supplies the class name, a factory for empty instances, the
 * table from schema names to property references, and the schema built in g. The file-level
 * suppression lets this code compile against internal declarations of the Realm library.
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
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.v1_2
import io.realm.kotlin.internal.w1_2
import l2.JourneyUtil
import oc.ClassSchema2
import memory.Allocators as ValueAllocator
import vc.CachePolicy
import wc.RealmObjectEntity
import wc.k_2

class IconCategoryEntry : k_2, v1_2 {
    /**
     * Companion b calls this no-argument constructor, so a new instance starts unmanaged with id 0
     * and empty strings.
     */
    constructor()

    // Unmanaged objects keep the value locally; managed ones read it from the Realm.
    var id: Int = 0
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                // The key is looked up by the schema name "id" on every read, so this string must
                // match the name used in properties and in g.
                val property = reference.f.propertyByName("id")
                val valueT = realm_value_t()
                // realm_get_value fills valueT in place; the cast to LongPointerWrapper throws
                // ClassCastException if the object pointer is another NativePointer type.
                realmcJNI.realm_get_value((reference.e as LongPointerWrapper).ptr, property.key.a, realm_value_t.b(valueT), valueT)
                // A stored null becomes Kotlin null here, before any typed getter is called on
                // valueT.
                val storedValue = when (realmcJNI.realm_value_t_type_get(valueT.a, valueT) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> valueT
                }
                val longValue = storedValue?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
                // Realm integers are 64-bit and toInt keeps only the low 32 bits, so a stored
                // 4294967297 reads back as 1; a stored null ends in NullPointerException from !!.
                longValue?.toInt()!!
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                field = value
            } else {
                // The Int is widened to Long because the integer branch below casts the value to
                // Long before transport.
                val newValue: Any = value.toLong()
                reference.b()
                val metadata = reference.f
                val property = metadata.propertyByName("id")
                val primaryKey = metadata.primaryKeyMetadata?.key
                val key = property.key
                // The primary key of a managed object cannot be changed.
                if (primaryKey != null && key == primaryKey) {
                    // g marks id as the primary key, so whenever the runtime metadata agrees, a
                    // managed write to id ends in this exception and nothing is written.
                    val primaryKeyInfo = metadata.propertyByKey(primaryKey)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyInfo.name}'")
                }
                // The values passed to realm_set_value are created in this scope, which is
                // released at the end of the branch.
                val scope = ValueAllocator.scope()
                val objectPointer: NativePointer = reference.e
                if (newValue is ByteArray) {
                    val valueT = scope.transportBytes(newValue)
                    realmcJNI.realm_set_value((objectPointer as LongPointerWrapper).ptr, key.a, realm_value_t.b(valueT), valueT, false)
                } else {
                    val valueT = scope.transportLong(newValue as Long)
                    realmcJNI.realm_set_value((objectPointer as LongPointerWrapper).ptr, key.a, realm_value_t.b(valueT), valueT, false)
                }
                // Reached only when realm_set_value returns normally; an exception from the set
                // skips this release.
                scope.free()
            }
        }

    /**
     * iconName, nameEn and nameZh have only custom getters, so assignment always writes the local
     * field; on a managed object that write is not stored, and the getter keeps returning the
     * Realm value.
     */
    var iconName: String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                val property = reference.f.propertyByName("icon_name")
                val valueT = realm_value_t()
                realmcJNI.realm_get_value((reference.e as LongPointerWrapper).ptr, property.key.a, realm_value_t.b(valueT), valueT)
                val storedValue = when (realmcJNI.realm_value_t_type_get(valueT.a, valueT) == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> valueT
                }
                // A stored null comes back as Kotlin null, not as the empty default of an
                // unmanaged instance.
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
        @JvmField val kClass = IconCategoryEntry::class
        @JvmField val className = "IconCategoryEntry"
        /**
         * Keys are the schema names from g, paired with the Kotlin type and property reference, so
         * renaming a property means changing both places.
         */
        @JvmField val properties = mapOf(
            "id" to Pair(Int::class, IconCategoryEntry::id),
            "icon_name" to Pair(String::class, IconCategoryEntry::iconName),
            "name_en" to Pair(String::class, IconCategoryEntry::nameEn),
            "name_zh" to Pair(String::class, IconCategoryEntry::nameZh)
        )
        /**
         * Matches the "id" that g names in the class info and flags in its property list.
         */
        @JvmField val primaryKeyProperty = IconCategoryEntry::id
        @JvmField val cacheFactory = CachePolicy.STANDARD
        override fun a(): String = className
        override fun b(): Any = IconCategoryEntry()
        override fun c() = kClass
        override fun d() = primaryKeyProperty
        override fun e(): Map<String, Pair<*, *>> = properties
        override fun f(): CachePolicy = cacheFactory
        /**
         * A new schema object is built on every call, with the key returned by d0_2.c. id is the
         * only entry passing true as the last flag, and every property is a single value with no
         * collection type.
         */
        override fun g(): ClassSchema2 {
            val classKey = d0_2.c()
            val classInfo = b_2("IconCategoryEntry", "id", 4L, 0L, classKey, 0)
            val propertiesArray = listOf(
                DensityUtil.propertyInfo("id", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, true),
                DensityUtil.propertyInfo("icon_name", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false),
                DensityUtil.propertyInfo("name_en", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false),
                DensityUtil.propertyInfo("name_zh", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false)
            )
            return ClassSchema2(classInfo, propertiesArray)
        }
    }

    /**
     * Null while unmanaged; C stores the reference, y returns it, and every accessor branches on
     * it.
     */
    @JvmField
    var objectReference: w1_2? = null
    override fun C(objectReference: w1_2?) {
        this.objectReference = objectReference
    }
    override fun y(): w1_2? = objectReference

    /**
     * Returns true for the same instance. Otherwise it needs the same runtime class, a valid other
     * object per ContextChecks.isValid, equal versions and finally equal object keys, and any
     * failed check gives false.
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
