// The native pointer of LongPointerWrapper is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bridetia.healthapp.resource.entry

import a.ContextChecks
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.ext.realmListOf
import propertyschema.PropertyInfoFactory as DensityUtil
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.v1_2
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import l2.JourneyUtil
import oc.ClassSchema2
import writers.RealmValueWriters as AllocatorFactory
import vc.CachePolicy
import wc.RealmAnyValue
import wc.RealmList
import wc.RealmObjectEntity
import wc.RealmObjectInternal

/**
 * OutfitsShopEntry runs in two modes, decided by managedObject. While it is null, every property
 * reads and writes its own backing field. Once C has stored a reference, each accessor instead
 * reads or writes the native object through realmcJNI, looking the property up by its name string.
 */
open class OutfitsShopEntry : RealmObjectInternal, v1_2 {

	/**
	 * id is named as the primary key in g(), so once the object is managed, assigning it throws
	 * IllegalArgumentException; set it only while the object is unmanaged.
	 */
	var id : Int = 0
		get() {
			val _reference = managedObject
			return if (_reference == null) {
				field
			} else {
				// The key is looked up by name on every access rather than cached, so the string
				// must match the property name declared in g() exactly.
				val _key = _reference.f.propertyByName("id")
				// A fresh realm_value_t is filled by realm_get_value; its type tag is checked
				// next, before any typed read is made from it.
				val value : realm_value_t = realm_value_t()
				val _nativePtr = (_reference.e as LongPointerWrapper).ptr
				realmcJNI.realm_get_value(_nativePtr, _key.key.a, realm_value_t.b(value), value)
				// A stored null becomes a null storedValue, so the !! below throws
				// NullPointerException instead of falling back to the default 0.
				val storedValue = when (realmcJNI.realm_value_t_type_get(value.a, value) == ValueType.RLM_TYPE_NULL.nativeValue) {
					true -> null
					false -> value
				}
				val longValue : Long? = if (storedValue != null) realmcJNI.realm_value_t_integer_get(storedValue.a, storedValue) else null
				// The native integer arrives as a Long and toInt() keeps only its low 32 bits; for
				// example, a stored 4294967297 reads back as 1.
				longValue?.toInt()!!
			}
		}
		set(value) {
			val _reference = managedObject
			if (_reference == null) {
				field = value
			} else {
				// The Int is widened to Long because longTransport takes a Long; for example, -5
				// becomes -5L with the same value.
				val converted : Any = value.toLong()
				_reference.b()
				val metadata = _reference.f
				val _key = metadata.propertyByName("id")
				val primaryKey = metadata.primaryKeyProperty?.key
				val propertyKey = _key.key
				// The written property's key is compared with the schema's primary key. On a match
				// the write is refused before any allocator is created, so nothing is left to
				// free.
				if (primaryKey != null && propertyKey.a == primaryKey) {
					val primaryKeyProperty = metadata.propertyByKey(primaryKey)!!
					throw IllegalArgumentException("Cannot update primary key property '${_reference.a}.${primaryKeyProperty.name}'")
				}
				// The allocator owns the memory behind the transport value, and free runs only
				// after realm_set_value has returned.
				val allocator = AllocatorFactory.create()
				val objectPointer = _reference.e
				if (converted is ByteArray) {
					val transport = allocator.byteArrayTransport(converted)
					val _nativePtr = (objectPointer as LongPointerWrapper).ptr
					realmcJNI.realm_set_value(_nativePtr, propertyKey.a, realm_value_t.b(transport), transport, false)
				} else {
					val transport = allocator.longTransport(converted as Long)
					val _nativePtr = (objectPointer as LongPointerWrapper).ptr
					realmcJNI.realm_set_value(_nativePtr, propertyKey.a, realm_value_t.b(transport), transport, false)
				}
				allocator.free()
			}
		}

	var category_id : Int = 0
		get() {
			val _reference = managedObject
			return if (_reference == null) {
				field
			} else {
				val _key = _reference.f.propertyByName("category_id")
				val value : realm_value_t = realm_value_t()
				val _nativePtr = (_reference.e as LongPointerWrapper).ptr
				realmcJNI.realm_get_value(_nativePtr, _key.key.a, realm_value_t.b(value), value)
				val storedValue = when (realmcJNI.realm_value_t_type_get(value.a, value) == ValueType.RLM_TYPE_NULL.nativeValue) {
					true -> null
					false -> value
				}
				val longValue : Long? = if (storedValue != null) realmcJNI.realm_value_t_integer_get(storedValue.a, storedValue) else null
				longValue?.toInt()!!
			}
		}
		set(value) {
			val _reference = managedObject
			// Managed writes go through writeValue, which applies the same primary key check as
			// id; here it never matches, because only id is declared primary.
			if (_reference == null) field = value else writeValue(_reference, "category_id") { it.longTransport(value.toLong()) }
		}

	var sort : Int = 0
		get() {
			val _reference = managedObject
			return if (_reference == null) {
				field
			} else {
				val _key = _reference.f.propertyByName("sort")
				val value : realm_value_t = realm_value_t()
				val _nativePtr = (_reference.e as LongPointerWrapper).ptr
				realmcJNI.realm_get_value(_nativePtr, _key.key.a, realm_value_t.b(value), value)
				val storedValue = when (realmcJNI.realm_value_t_type_get(value.a, value) == ValueType.RLM_TYPE_NULL.nativeValue) {
					true -> null
					false -> value
				}
				val longValue : Long? = if (storedValue != null) realmcJNI.realm_value_t_integer_get(storedValue.a, storedValue) else null
				longValue?.toInt()!!
			}
		}
		set(value) {
			val _reference = managedObject
			if (_reference == null) field = value else writeValue(_reference, "sort") { it.longTransport(value.toLong()) }
		}

	var name_zh : String = ""
		get() {
			val _reference = managedObject
			return if (_reference == null) {
				field
			} else {
				val _key = _reference.f.propertyByName("name_zh")
				val value : realm_value_t = realm_value_t()
				val _nativePtr = (_reference.e as LongPointerWrapper).ptr
				realmcJNI.realm_get_value(_nativePtr, _key.key.a, realm_value_t.b(value), value)
				val storedValue = when (realmcJNI.realm_value_t_type_get(value.a, value) == ValueType.RLM_TYPE_NULL.nativeValue) {
					true -> null
					false -> value
				}
				// Strings use realm_value_t_string_get, and a stored null again ends in a
				// NullPointerException from the !! below.
				val text : String? = if (storedValue != null) realmcJNI.realm_value_t_string_get(storedValue.a, storedValue) else null
				text!!
			}
		}
		set(value) {
			val _reference = managedObject
			if (_reference == null) field = value else writeValue(_reference, "name_zh") { it.stringTransport(value) }
		}

	var name_en : String = ""
		get() {
			val _reference = managedObject
			return if (_reference == null) {
				field
			} else {
				val _key = _reference.f.propertyByName("name_en")
				val value : realm_value_t = realm_value_t()
				val _nativePtr = (_reference.e as LongPointerWrapper).ptr
				realmcJNI.realm_get_value(_nativePtr, _key.key.a, realm_value_t.b(value), value)
				val storedValue = when (realmcJNI.realm_value_t_type_get(value.a, value) == ValueType.RLM_TYPE_NULL.nativeValue) {
					true -> null
					false -> value
				}
				val text : String? = if (storedValue != null) realmcJNI.realm_value_t_string_get(storedValue.a, storedValue) else null
				text!!
			}
		}
		set(value) {
			val _reference = managedObject
			if (_reference == null) field = value else writeValue(_reference, "name_en") { it.stringTransport(value) }
		}

	var free : Int = 0
		get() {
			val _reference = managedObject
			return if (_reference == null) {
				field
			} else {
				val _key = _reference.f.propertyByName("free")
				val value : realm_value_t = realm_value_t()
				val _nativePtr = (_reference.e as LongPointerWrapper).ptr
				realmcJNI.realm_get_value(_nativePtr, _key.key.a, realm_value_t.b(value), value)
				val storedValue = when (realmcJNI.realm_value_t_type_get(value.a, value) == ValueType.RLM_TYPE_NULL.nativeValue) {
					true -> null
					false -> value
				}
				val longValue : Long? = if (storedValue != null) realmcJNI.realm_value_t_integer_get(storedValue.a, storedValue) else null
				longValue?.toInt()!!
			}
		}
		set(value) {
			val _reference = managedObject
			if (_reference == null) field = value else writeValue(_reference, "free") { it.longTransport(value.toLong()) }
		}

	var is_vip : Boolean = false
		get() {
			val _reference = managedObject
			return if (_reference == null) {
				field
			} else {
				val _key = _reference.f.propertyByName("is_vip")
				val value : realm_value_t = realm_value_t()
				val _nativePtr = (_reference.e as LongPointerWrapper).ptr
				realmcJNI.realm_get_value(_nativePtr, _key.key.a, realm_value_t.b(value), value)
				val storedValue = when (realmcJNI.realm_value_t_type_get(value.a, value) == ValueType.RLM_TYPE_NULL.nativeValue) {
					true -> null
					false -> value
				}
				// Booleans are read with realm_value_t__boolean_get, and the null check above
				// behaves as it does for the integer properties.
				val boolValue : Boolean? = if (storedValue != null) realmcJNI.realm_value_t__boolean_get(storedValue.a, storedValue) else null
				boolValue!!
			}
		}
		set(value) {
			val _reference = managedObject
			if (_reference == null) field = value else writeValue(_reference, "is_vip") { it.booleanTransport(value) }
		}

	/**
	 * Only the getter is custom, so assigning list on a managed object only replaces the backing
	 * field, which this getter ignores while managed. The managed getter builds its result from
	 * the reference on every call.
	 */
	var list : RealmList<OutfitsEntry> = realmListOf()
		get() {
			val _reference = managedObject
			return if (_reference == null) {
				field
			} else {
				val elementClass = OutfitsEntry::class
				val mediatorCompanion = realmObjectCompanionOrNull(elementClass);
				// Pick how list elements are handled from the element class
				val operatorType = if (mediatorCompanion == null) {
					if (elementClass == RealmAnyValue::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
				} else {
					// For example, a class whose companion returns STANDARD from f(), as this
					// class's companion does, gets REALM_OBJECT. Only EMBEDDED selects
					// EMBEDDED_OBJECT.
					if (mediatorCompanion.f() == CachePolicy.EMBEDDED) CollectionOperatorType.EMBEDDED_OBJECT else CollectionOperatorType.REALM_OBJECT
				}
				t1_2.d(_reference, _reference.f.propertyByName("list"), elementClass, operatorType, false, false);
			}
		}

	/**
	 * y returns whatever C last stored, which is null while the object is unmanaged.
	 */
	override fun y(): RealmObjectReference<*>? {
		return managedObject;
	}

	/**
	 * This single field switches every accessor between the backing field and native storage, and
	 * only C assigns it.
	 */
	private var managedObject: RealmObjectReference<*>? = null;

	// Writes a managed property; the primary key of a managed object cannot be changed
	private fun writeValue(_reference: RealmObjectReference<*>, name: String, transport: (memory.TrackingAllocator) -> realm_value_t) {
		_reference.b()
		val metadata = _reference.f
		val propertyKey = metadata.propertyByName(name).key
		val primaryKey = metadata.primaryKeyProperty?.key
		if (primaryKey != null && propertyKey.a == primaryKey) {
			val primaryKeyProperty = metadata.propertyByKey(primaryKey)!!
			throw IllegalArgumentException("Cannot update primary key property '${_reference.a}.${primaryKeyProperty.name}'")
		}
		// The transport lambda runs only after the primary key check has passed, so an allocation
		// is made only for a write that is allowed.
		val allocator = AllocatorFactory.create()
		val realmValue = transport(allocator)
		realmcJNI.realm_set_value((_reference.e as LongPointerWrapper).ptr, propertyKey.a, realm_value_t.b(realmValue), realmValue, false)
		allocator.free()
	}

	/**
	 * Passing null sends every getter back to its backing field, which still holds the value set
	 * before the object was managed, not the stored one.
	 */
	override fun C(reference: RealmObjectReference<*>?) {
		this.managedObject = reference;
	}

	override fun equals(other: Any?): Boolean {
		return when {
			this === other -> true
			other == null -> false
			else -> {
				// Objects of different runtime classes are never equal, even when ContextChecks
				// would match them.
				if (this.javaClass != other.javaClass) return false

				other as RealmObjectEntity

				// Two distinct instances count as equal only if other passes
				// ContextChecks.isValid, both report the same version, and
				// JourneyUtil.objectIdentity gives the same result for each. Otherwise the result
				// is false.
				if (ContextChecks.isValid(other) && ContextChecks.versionOf(this) == ContextChecks.versionOf(other)) {
					return JourneyUtil.objectIdentity(this) == JourneyUtil.objectIdentity(other)
				}

				return false
			}
		}
	}

	override fun hashCode(): Int {
		return t1_2.e(this);
	}

	override fun toString(): String {
		return t1_2.f(this);
	}

	companion object : m1_2 {

		private val modelClass: KClass<OutfitsShopEntry> = OutfitsShopEntry::class;
		private val className: String = "OutfitsShopEntry";
		/**
		 * Each property name maps to its Kotlin type and accessor, and for list the type given is
		 * the element class OutfitsEntry, not RealmList. These names match the property infos in
		 * g() one for one.
		 */
		private val fieldsByName: Map<String, Pair<KClass<*>, KMutableProperty1<OutfitsShopEntry, *>>> = mapOf(
			"id" to (Int::class to OutfitsShopEntry::id),
			"category_id" to (Int::class to OutfitsShopEntry::category_id),
			"sort" to (Int::class to OutfitsShopEntry::sort),
			"name_zh" to (String::class to OutfitsShopEntry::name_zh),
			"name_en" to (String::class to OutfitsShopEntry::name_en),
			"free" to (Int::class to OutfitsShopEntry::free),
			"is_vip" to (Boolean::class to OutfitsShopEntry::is_vip),
			"list" to (OutfitsEntry::class to OutfitsShopEntry::list)
		);
		/**
		 * schemaMediator points at id, the property that ClassInfo names as primary key and whose
		 * property info is the only one ending in true.
		 */
		private val schemaMediator: KMutableProperty1<OutfitsShopEntry, Int> = OutfitsShopEntry::id;
		/**
		 * Returned by f(); the list getter compares an element companion's f() with EMBEDDED, so
		 * objects of this class are treated as REALM_OBJECT elements.
		 */
		private val objectKind: CachePolicy = CachePolicy.STANDARD;

		override fun a() = className;

		override fun e() = fieldsByName;

		override fun c() = modelClass;

		override fun f() = objectKind;

		override fun d() = schemaMediator;

		/**
		 * b() returns a new unmanaged instance holding the defaults 0, "", false and an empty
		 * list.
		 */
		override fun b(): Any = OutfitsShopEntry();

		/**
		 * ClassInfo names the class and its primary key "id", and the property infos follow in the
		 * same order as fieldsByName. Renaming a property means changing it here, in fieldsByName
		 * and in its accessor's lookup string.
		 */
		override fun g(): ClassSchema2 {
			return ClassSchema2(
				ClassInfo(
					"OutfitsShopEntry",
					"id",
					0x8L,
					0x0L,
					d0_2.c(),
					0
				),
				listOf(
					DensityUtil.createPropertyInfo(
						"id",
						PropertyType.RLM_PROPERTY_TYPE_INT,
						CollectionType.RLM_COLLECTION_TYPE_NONE,
						null,
						"",
						false,
						true
					),
					DensityUtil.createPropertyInfo(
						"category_id",
						PropertyType.RLM_PROPERTY_TYPE_INT,
						CollectionType.RLM_COLLECTION_TYPE_NONE,
						null,
						"",
						false,
						false
					),
					DensityUtil.createPropertyInfo(
						"sort",
						PropertyType.RLM_PROPERTY_TYPE_INT,
						CollectionType.RLM_COLLECTION_TYPE_NONE,
						null,
						"",
						false,
						false
					),
					DensityUtil.createPropertyInfo(
						"name_zh",
						PropertyType.RLM_PROPERTY_TYPE_STRING,
						CollectionType.RLM_COLLECTION_TYPE_NONE,
						null,
						"",
						false,
						false
					),
					DensityUtil.createPropertyInfo(
						"name_en",
						PropertyType.RLM_PROPERTY_TYPE_STRING,
						CollectionType.RLM_COLLECTION_TYPE_NONE,
						null,
						"",
						false,
						false
					),
					DensityUtil.createPropertyInfo(
						"free",
						PropertyType.RLM_PROPERTY_TYPE_INT,
						CollectionType.RLM_COLLECTION_TYPE_NONE,
						null,
						"",
						false,
						false
					),
					DensityUtil.createPropertyInfo(
						"is_vip",
						PropertyType.RLM_PROPERTY_TYPE_BOOL,
						CollectionType.RLM_COLLECTION_TYPE_NONE,
						null,
						"",
						false,
						false
					),
					DensityUtil.createPropertyInfo(
						"list",
						PropertyType.RLM_PROPERTY_TYPE_OBJECT,
						CollectionType.RLM_COLLECTION_TYPE_LIST,
						OutfitsEntry::class,
						"",
						false,
						false
					)
				)
			)
		}
	}
	/**
	 * These camelCase aliases delegate to the snake_case properties, so they follow the same
	 * managed or unmanaged path, but they do not appear in fieldsByName or the schema.
	 */
	var nameZh: String get() = name_zh; set(value) { name_zh = value }
	var nameEn: String get() = name_en; set(value) { name_en = value }
	var isVip: Boolean get() = is_vip; set(value) { is_vip = value }
	var categoryId: Int get() = category_id; set(value) { category_id = value }
}
