/*
 * Counter is a model object with two Int properties, target and current, whose accessors work in
 * two modes chosen by the private reference field. While that field is null, reads and writes use
 * the Kotlin backing fields. Once C stores a non-null reference, each access looks up the
 * property's metadata by name in realmReference.f and reads or writes the value through realmcJNI
 * on the pointer taken from realmReference.e. The companion object supplies class-level metadata:
 * the class name, a factory, the property map and a schema listing both Int properties. equals
 * compares managed instances by version and object key, while hashCode and toString delegate to
 * t1_2.
 */
package com.bridetia.healthapp.realm.entity

import objects.RealmObjectState as ContextChecks
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.b_2
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.v1_2
import io.realm.kotlin.internal.w1_2
import objects.RealmObjectState as JourneyUtil
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import model.ManagedObject
import model.RealmObjectEntity
import policy.CachePolicy
import schema.ClassSchema
import schema.ClassSchema2
import schema.PropertyMetadata
import propertyschema.PropertyInfoFactory as DensityUtil
import values.RealmValueWriter
import writers.ValueWriterProvider

public class Counter : ManagedObject, v1_2 {
    /**
     * Holds the value only while detached. After C attaches a reference, the backing field is
     * neither read nor updated, so it keeps whatever was last set before attaching.
     */
    public var target: Int = 0
        get() {
            val realmReference: w1_2? = `io_realm_kotlin_internal_interop_accessor`
            // Detached instances keep their value in the backing field
            if (realmReference == null) {
                return field
            }
            // The property key is resolved by name on every read, so this string must match the
            // name used in the schema built by g and in the properties map.
            val metadata: PropertyMetadata = realmReference.f.requireProperty("target")
            val accessResult: realm_value_t = realm_value_t()
            val nativePtr: LongPointerWrapper = (realmReference.e as LongPointerWrapper)
            realmcJNI.realm_get_value(nativePtr.`getPtr$cinterop_release`(), metadata.key, realm_value_t.b(accessResult), accessResult)
            // A stored null is detected by comparing the native type tag with the native value of
            // RLM_TYPE_NULL; takeIf then drops the result so no integer is extracted from it.
            val isNullNativeValue: Boolean = realmcJNI.realm_value_t_type_get(accessResult.a, accessResult) == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullAccessResult: realm_value_t? = accessResult.takeIf { !isNullNativeValue }
            val notNullValue: Long? = nonNullAccessResult?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
            // If the stored value is null, notNullValue is null and the !! throws
            // NullPointerException. Otherwise toInt keeps only the low 32 bits, so a stored
            // 4294967301 reads back as 5.
            return notNullValue!!.toInt()
        }
        set(value) {
            val realmReference: w1_2? = `io_realm_kotlin_internal_interop_accessor`

            if (realmReference == null) {
                field = value
                return
            }

            // Widening Int to Long is lossless, so any Int written here reads back unchanged
            // through the getter.
            val longValue: Long = value.toLong()
            realmReference.b()
            val classMetadata: ClassSchema = realmReference.f
            val propertyMetadata: PropertyMetadata = classMetadata.requireProperty("target")
            val primaryKeyMetadata: PropertyMetadata? = classMetadata.primaryKeyProperty
            // primaryKey stays null when the class schema has no primary key property, and that
            // skips the check below.
            val primaryKey: s_2? = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.key) else null
            val propertyKey: Long = propertyMetadata.key
            // The primary key of a managed object can't be changed
            if (primaryKey != null && s_2.a(propertyKey, primaryKey)) {
                // The check runs before any native write, so when it throws, the stored value is
                // left as it was. The !! requires the primary key's key to be found by
                // propertyByKey.
                val keyMetadata: PropertyMetadata = classMetadata.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${realmReference.a}.${keyMetadata.name}'")
            }

            // Update property value
            val writer: RealmValueWriter = ValueWriterProvider.create()
            val objectPointer: NativePointer = realmReference.e
            // The realm_value_t handed to realm_set_value comes from this writer, and
            // writer.release is called only after the native write has used it.
            val realmValue: realm_value_t = writer.writeLong(longValue)
            realmcJNI.realm_set_value((objectPointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(realmValue), realmValue, false)
            writer.release()
        }
    /**
     * Uses the same two-mode logic as target and differs only in the property name used for the
     * metadata lookup, which must match the schema entry in g.
     */
    public var current: Int = 0
        get() {
            val realmReference: w1_2? = `io_realm_kotlin_internal_interop_accessor`
            // Detached instances keep their value in the backing field
            if (realmReference == null) {
                return field
            }
            val metadata: PropertyMetadata = realmReference.f.requireProperty("current")
            val accessResult: realm_value_t = realm_value_t()
            val nativePtr: LongPointerWrapper = (realmReference.e as LongPointerWrapper)
            realmcJNI.realm_get_value(nativePtr.`getPtr$cinterop_release`(), metadata.key, realm_value_t.b(accessResult), accessResult)
            val isNullNativeValue: Boolean = realmcJNI.realm_value_t_type_get(accessResult.a, accessResult) == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullAccessResult: realm_value_t? = accessResult.takeIf { !isNullNativeValue }
            val notNullValue: Long? = nonNullAccessResult?.let { realmcJNI.realm_value_t_integer_get(it.a, it) }
            return notNullValue!!.toInt()
        }
        set(value) {
            val realmReference: w1_2? = `io_realm_kotlin_internal_interop_accessor`

            if (realmReference == null) {
                field = value
                return
            }

            val longValue: Long = value.toLong()
            realmReference.b()
            val classMetadata: ClassSchema = realmReference.f
            val propertyMetadata: PropertyMetadata = classMetadata.requireProperty("current")
            val primaryKeyMetadata: PropertyMetadata? = classMetadata.primaryKeyProperty
            val primaryKey: s_2? = if (primaryKeyMetadata != null) s_2(primaryKeyMetadata.key) else null
            val propertyKey: Long = propertyMetadata.key
            // The primary key of a managed object can't be changed
            if (primaryKey != null && s_2.a(propertyKey, primaryKey)) {
                val keyMetadata: PropertyMetadata = classMetadata.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${realmReference.a}.${keyMetadata.name}'")
            }

            // Update property value
            val writer: RealmValueWriter = ValueWriterProvider.create()
            val objectPointer: NativePointer = realmReference.e
            val realmValue: realm_value_t = writer.writeLong(longValue)
            realmcJNI.realm_set_value((objectPointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(realmValue), realmValue, false)
            writer.release()
        }

    // Reference to the managed object; null while the instance is detached
    private var `io_realm_kotlin_internal_interop_accessor`: w1_2? = null

    /**
     * A non-null reference routes both properties to native storage. Passing null returns them to
     * the backing fields, which do not reflect any values written while attached.
     */
    public override fun C(reference: w1_2?) {
        `io_realm_kotlin_internal_interop_accessor` = reference
    }

    public override fun y(): w1_2? = `io_realm_kotlin_internal_interop_accessor`

    public companion object : m1_2 {
        public override fun a(): String = className

        /**
         * Creates a detached instance, so both properties start at 0 in their backing fields.
         */
        public override fun b(): Any = Counter()

        public override fun c(): KClass<Counter> = modelClass

        /**
         * Always returns null for this class.
         */
        public override fun d(): KMutableProperty1<*, *>? {
            val companion: com.bridetia.healthapp.realm.entity.Counter.Companion = this
            return null
        }

        public override fun e(): Map<String, Pair<KClass<*>, KMutableProperty1<*, *>>> = properties

        public override fun f(): CachePolicy = embeddingStrategy

        /**
         * Builds the class entry from a fresh class key obtained from d0_2.c(), together with two
         * Int property entries, neither of them a collection.
         */
        public override fun g(): ClassSchema2 {
            val classKey: Long = d0_2.c()
            val schema: b_2 = b_2("Counter", "", 2L, 0L, classKey, 1)

            val properties: List<r_2> = listOf(
                DensityUtil.createPropertyInfo("target", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false),
                DensityUtil.createPropertyInfo("current", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false)
            )

            return ClassSchema2(schema, properties)
        }

        /**
         * Returned by f(), so the class is reported with the EMBEDDED policy.
         */
        public val embeddingStrategy: CachePolicy = CachePolicy.EMBEDDED

        public val className: String = "Counter"

        /**
         * Maps each property name to its Kotlin type and mutable property reference. The keys must
         * stay in step with the names the accessors look up and the names listed in g.
         */
        public val properties: Map<String, Pair<KClass<*>, KMutableProperty1<*, *>>> = mapOf(
            "target" to (Int::class to Counter::target),
            "current" to (Int::class to Counter::current)
        )

        public val modelClass: KClass<Counter> = Counter::class
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null argument or one of a different runtime class falls through to false without any
        // cast.
        if (other != null && javaClass == other.javaClass) {
            val otherObject: RealmObjectEntity = other as RealmObjectEntity
            // Distinct instances are equal only when other is managed and both report the same
            // version and object key. A detached other is therefore unequal to anything but
            // itself.
            if (ContextChecks.isManaged(otherObject) && ContextChecks.version(this) == ContextChecks.version(otherObject)) {
                return JourneyUtil.objectKey(this) == JourneyUtil.objectKey(otherObject)
            }
        }
        return false
    }

    public override fun hashCode(): Int = t1_2.e(this)

    public override fun toString(): String = t1_2.f(this)
}
