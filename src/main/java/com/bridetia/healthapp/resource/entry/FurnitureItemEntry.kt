/*
 * Defines a Realm model class with ten stored columns (three Int, four Float and three nullable
 * strings) and writes out by hand the hooks Realm's runtime uses to treat it as a model. The
 * file-level suppression is what lets it reach Realm's internal declarations. Each getter returns
 * its backing field until an object reference is attached, and after that reads its column from
 * native storage through realmcJNI. The companion object supplies the class name, a factory, the
 * column-to-property map and a schema built from ClassInfo and createProperty. All of these must
 * name the same columns in the same snake_case spelling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bridetia.healthapp.resource.entry

import objects.RealmObjectState as ContextChecks
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import objects.RealmObjectState as JourneyUtil
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import propertyschema.PropertyInfoFactory as DensityUtil

public open class FurnitureItemEntry : RealmObject, RealmObjectInternal {
    // Managed objects read each value from the Realm; unmanaged ones use the backing field.
    public var categoryId: Int = 0
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            // getOrThrow looks the column up by its schema name, so this string must match the key
            // in propertyKeys and the name given to createProperty. A mismatch throws on every
            // managed read.
            val propertyKey = reference.metadata.getOrThrow("category_id").key
            val value = realm_value_t()
            // The cast assumes the native pointer is a LongPointerWrapper; any other pointer type
            // ends in a ClassCastException.
            val objectPointer = (reference.objectPointer as LongPointerWrapper).ptr
            // realm_get_value fills the freshly allocated realm_value_t in place, and only after
            // that can its type tag and payload be read.
            realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.getCPtr(value), value)
            // Null is detected by comparing the value's type tag with the native code of
            // RLM_TYPE_NULL, not by a Kotlin null check.
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else realmcJNI.realm_value_t_integer_get(value.swigCPtr, value)
            // The integer payload is a Long, so toInt keeps only the low 32 bits: a stored
            // 4294967297 reads as 1. A null column value makes the !! throw NullPointerException.
            return result!!.toInt()
        }
    public var furnitureId: Int = 0
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("furniture_id").key
            val value = realm_value_t()
            val objectPointer = (reference.objectPointer as LongPointerWrapper).ptr
            realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.getCPtr(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else realmcJNI.realm_value_t_integer_get(value.swigCPtr, value)
            return result!!.toInt()
        }
    public var furnitureShopId: Int = 0
        get() {
            // All three Int getters run this same sequence; only the column name differs, and each
            // narrows with toInt in the same way.
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("furniture_shop_id").key
            val value = realm_value_t()
            val objectPointer = (reference.objectPointer as LongPointerWrapper).ptr
            realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.getCPtr(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else realmcJNI.realm_value_t_integer_get(value.swigCPtr, value)
            return result!!.toInt()
        }
    /**
     * Unmanaged instances start with an empty string, not null, although managed reads can return
     * null.
     */
    public var imageName: String? = ""
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("image_name").key
            val value = realm_value_t()
            val objectPointer = (reference.objectPointer as LongPointerWrapper).ptr
            realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.getCPtr(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            // Unlike the numeric getters, a null string column is passed through as null instead
            // of reaching a !!, which fits the String? type.
            return if (isNull) null else realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
        }
    public var width: Float = 0.0f
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("width").key
            val value = realm_value_t()
            val objectPointer = (reference.objectPointer as LongPointerWrapper).ptr
            realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.getCPtr(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            // fnum_get reads the payload directly as a Float, so there is no narrowing step here
            // as there is in the Int getters.
            val result = if (isNull) null else realmcJNI.realm_value_t_fnum_get(value.swigCPtr, value)
            // A null stored value throws NullPointerException here, and the other three Float
            // getters behave alike.
            return result!!
        }
    public var height: Float = 0.0f
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("height").key
            val value = realm_value_t()
            val objectPointer = (reference.objectPointer as LongPointerWrapper).ptr
            realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.getCPtr(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else realmcJNI.realm_value_t_fnum_get(value.swigCPtr, value)
            return result!!
        }
    public var centerX: Float = 0.0f
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("center_x").key
            val value = realm_value_t()
            val objectPointer = (reference.objectPointer as LongPointerWrapper).ptr
            realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.getCPtr(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else realmcJNI.realm_value_t_fnum_get(value.swigCPtr, value)
            return result!!
        }
    public var centerY: Float = 0.0f
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("center_y").key
            val value = realm_value_t()
            val objectPointer = (reference.objectPointer as LongPointerWrapper).ptr
            realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.getCPtr(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            val result = if (isNull) null else realmcJNI.realm_value_t_fnum_get(value.swigCPtr, value)
            return result!!
        }
    public var color: String? = ""
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("color").key
            val value = realm_value_t()
            val objectPointer = (reference.objectPointer as LongPointerWrapper).ptr
            realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.getCPtr(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            // Same null handling as imageName: a null column yields null, and any other value is
            // read as a string.
            return if (isNull) null else realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
        }
    public var defaultColor: String? = ""
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("default_color").key
            val value = realm_value_t()
            val objectPointer = (reference.objectPointer as LongPointerWrapper).ptr
            realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.getCPtr(value), value)
            val isNull = realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == ValueType.RLM_TYPE_NULL.nativeValue
            return if (isNull) null else realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
        }

    /**
     * Every getter tests this reference: null means reads come from the backing fields, and
     * non-null means they go to the native object it points at.
     */
    final override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Two distinct instances are equal only if the other is a managed object of exactly this
     * class, read at the same version, with the same identifier. Two separate unmanaged instances
     * therefore never compare equal, though each still equals itself through the identity check.
     */
    final override fun equals(other: Any?): Boolean {
        return if (this === other) true else when {
            // Comparing javaClass rejects subclasses of this open class, so a subclass instance
            // never equals a plain instance.
            other == null || javaClass != other.javaClass -> false
            !ContextChecks.isManaged(other as BaseRealmObject) -> false
            // Objects read at different versions are unequal even when their identifiers match.
            ContextChecks.versionOf(this) != ContextChecks.versionOf(other) -> false

            else ->
                JourneyUtil.identifierOf(this) == JourneyUtil.identifierOf(other)
        }
    }

    /**
     * The hash comes from Realm's helper, not from the ten property values.
     */
    final override fun hashCode(): Int {
        return RealmObjectHelper.realmHashCode(this)
    }

    final override fun toString(): String {
        return RealmObjectHelper.realmToString(this)
    }

    /**
     * The companion is the RealmObjectCompanion for this model. Realm's runtime gets its name,
     * factory, fields, kind and schema through the overrides below.
     */
    public companion object : RealmObjectCompanion {
        /**
         * This string is returned as io_realm_kotlin_className and passed to ClassInfo as the
         * schema class name.
         */
        private val className = "FurnitureItemEntry"

        private val kClass: KClass<FurnitureItemEntry> = FurnitureItemEntry::class

        /**
         * Maps each storage column name to its Kotlin type and the property that holds it. The
         * keys are the snake_case schema names, not the Kotlin property names.
         */
        private val propertyKeys: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>>

        /**
         * Holds the value reported by io_realm_kotlin_classKind. STANDARD marks a top-level class
         * rather than an embedded or asymmetric one.
         */
        private val updatePolicy = RealmClassKind.STANDARD

        init {
            // The cast widens property references on FurnitureItemEntry to
            // KProperty1<BaseRealmObject, Any?>. The compiler cannot check this, hence the
            // unchecked suppression.
            @Suppress("UNCHECKED_CAST")
            propertyKeys = mapOf(
                "category_id" to (
                    Int::class to
                    FurnitureItemEntry::categoryId
                ),
                "furniture_id" to (
                    Int::class to
                    FurnitureItemEntry::furnitureId
                ),
                "furniture_shop_id" to (
                    Int::class to
                    FurnitureItemEntry::furnitureShopId
                ),
                "image_name" to (
                    String::class to
                    FurnitureItemEntry::imageName
                ),
                "width" to (
                    Float::class to
                    FurnitureItemEntry::width
                ),
                "height" to (
                    Float::class to
                    FurnitureItemEntry::height
                ),
                "center_x" to (
                    Float::class to
                    FurnitureItemEntry::centerX
                ),
                "center_y" to (
                    Float::class to
                    FurnitureItemEntry::centerY
                ),
                "color" to (
                    String::class to
                    FurnitureItemEntry::color
                ),
                "default_color" to (
                    String::class to
                    FurnitureItemEntry::defaultColor
                )
            ) as Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>>
        }

        public override val io_realm_kotlin_className: String
            get() {
                return FurnitureItemEntry.className
            }

        /**
         * Creates an unmanaged instance with every property at its default, so this factory
         * depends on the no-argument constructor.
         */
        public override fun io_realm_kotlin_newInstance(): Any {
            return FurnitureItemEntry()
        }

        public override val io_realm_kotlin_class: KClass<out BaseRealmObject>
            get() {
                return FurnitureItemEntry.kClass
            }

        /**
         * Returns null because no property of this class is set as the primary key.
         */
        public override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>?
            get() {
                return null
            }

        public override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>>
            get() {
                // The same map is returned on every call; it is built once in the companion's init
                // block.
                return FurnitureItemEntry.propertyKeys
            }

        public override val io_realm_kotlin_classKind: RealmClassKind
            get() {
                return FurnitureItemEntry.updatePolicy
            }

        /**
         * Builds a new schema description on each call: class info first, then one property entry
         * per column.
         */
        public override fun io_realm_kotlin_schema(): RealmClassImpl {
            val classKey = d0_2.c()
            // The count 10L agrees with the ten createProperty calls below. Both must change
            // together when a column is added or removed.
            val classProperties = ClassInfo(
                FurnitureItemEntry.className,
                "",
                10L,
                0L,
                classKey,
                0
            )
            // Each column is declared with its storage type and no collection, and the names
            // mirror those in propertyKeys and in the getters.
            val properties = arrayOf(
                DensityUtil.createProperty(
                    "category_id",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, "", false, false
                ),
                DensityUtil.createProperty(
                    "furniture_id",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, "", false, false
                ),
                DensityUtil.createProperty(
                    "furniture_shop_id",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, "", false, false
                ),
                DensityUtil.createProperty(
                    "image_name",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, "", false, false
                ),
                DensityUtil.createProperty(
                    "width",
                    PropertyType.RLM_PROPERTY_TYPE_FLOAT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, "", false, false
                ),
                DensityUtil.createProperty(
                    "height",
                    PropertyType.RLM_PROPERTY_TYPE_FLOAT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, "", false, false
                ),
                DensityUtil.createProperty(
                    "center_x",
                    PropertyType.RLM_PROPERTY_TYPE_FLOAT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, "", false, false
                ),
                DensityUtil.createProperty(
                    "center_y",
                    PropertyType.RLM_PROPERTY_TYPE_FLOAT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, "", false, false
                ),
                DensityUtil.createProperty(
                    "color",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, "", false, false
                ),
                DensityUtil.createProperty(
                    "default_color",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null, "", false, false
                )
            ).filterNotNull()
            // filterNotNull has already removed any null result from createProperty, so the schema
            // can end up with fewer than ten properties.
            return RealmClassImpl(classProperties, properties)
        }
    }
}
