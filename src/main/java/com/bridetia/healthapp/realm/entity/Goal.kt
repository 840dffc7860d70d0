/*
 * Goal is a Realm model for one goal record that also acts as a multi-type list item through
 * MultiItemEntity. Each stored property has hand-written accessors that branch on
 * io_realm_kotlin_objectReference. While it is null they use the Kotlin backing field. Once it is
 * set they read and write the native object through realmc, finding the column key by its schema
 * name. The companion object supplies the class name, the name-to-property map and a schema that
 * must agree with those column names. Plain fields hold screen state that is never stored, and the
 * alias properties at the end read and write the stored columns under other names.
 */
package com.bridetia.healthapp.realm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import realmutil.RealmInstantUtils as InstantConverter
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.backlinks
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.ManagedRealmList
import io.realm.kotlin.internal.RealmInstantImpl
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmUUIDImpl
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmObjectT
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmc
import io.realm.kotlin.internal.k_2
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.q1_2
import io.realm.kotlin.internal.r1_2
import io.realm.kotlin.internal.s1_2
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.MutableRealmInt
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import links.RealmObjectLinks
import memory.TrackingAllocator
import objects.RealmObjectState
import org.mongodb.kbson.BsonDecimal128
import org.mongodb.kbson.BsonObjectId
import propertyschema.PropertyInfoFactory
import realmutil.RealmInstantUtils as DateValues
import support.RealmTransports

/**
 * Goal stored in Realm. Each persisted property reads from and writes to the managed object
 * when one is attached, and to its own field otherwise.
 */
class Goal : RealmObject, MultiItemEntity, RealmObjectInternal {

    /**
     * An unmanaged instance gets a fresh BsonObjectId when it is constructed, so two Goal() calls
     * have different keys unless one is assigned. On a managed object the getter reads the
     * "primary_key" column and the setter throws, because the schema below names this column as
     * the class's primary key.
     */
    var primaryKey: BsonObjectId = BsonObjectId()
        get() {
            // This is the read pattern every scalar getter repeats: with no reference it returns
            // the backing field, otherwise it fetches the native value into a fresh realm_value_t
            // by column key.
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                // getOrThrow fails when the name is not a column in the attached metadata, so this
                // string must stay equal to the name used in the schema and in
                // io_realm_kotlin_fields.
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("primary_key")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                // A stored null would reach the cast to the non-nullable BsonObjectId below and
                // throw there, so only a present id is converted.
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) {
                    null
                } else {
                    // Native object ids come as shorts; copy them into the 12 id bytes
                    val bytes = ByteArray(12)
                    val objectId = value.object_id
                    // Each element is narrowed with toByte, which keeps its low 8 bits: a short of
                    // 200 becomes the byte -56 and 255 becomes -1, so values from 0 to 255 keep
                    // their bit pattern.
                    objectId.bytes.mapIndexed { index, byte -> bytes[index] = byte.toByte() }
                    BsonObjectId(bytes)
                }) as BsonObjectId
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                // checkValid runs before any metadata lookup, so an invalid reference is rejected
                // before anything reaches the native layer.
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("primary_key")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                // Every managed setter carries this guard, and here it always fires because
                // "primary_key" is the primary key. The message reads like Cannot update primary
                // key property 'Goal.primary_key', so a stored goal's key cannot be changed
                // through this setter.
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                // The allocator from RealmTransports owns the native buffers that the transport
                // values point into, and it is released only after realm_set_value has used them.
                val allocator = RealmTransports.allocator()
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                val newValue: Any = value
                if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else if (newValue is Timestamp) {
                    realmc.realm_set_value(pointer, key.key, allocator.timestampTransport(newValue), false)
                } else {
                    realmc.realm_set_value(pointer, key.key, o_2.a.a(value.toByteArray()), false)
                }
                // Freeing comes after the native write so the transport stays alive for the whole
                // call.
                allocator.free()
            }
        }

    /**
     * The default is computed when the instance is constructed, from
     * RealmInstantUtils.timeOfToday(0, 0, 0) converted to a RealmInstant. InstantConverter and
     * DateValues are both import aliases of that one utility. The aliases date, startTime,
     * startDate, startDt, updateDt and markedDate at the end all reach this single "dt" column.
     */
    var dt: RealmInstant = InstantConverter.toRealmInstant(DateValues.timeOfToday(0, 0, 0))
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                // Only the column name "dt" is looked up here; the aliases never resolve names of
                // their own.
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("dt")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                // A non-null value is wrapped as a RealmInstantImpl built from the native value,
                // while a stored null would fail the non-nullable cast that follows.
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) null else RealmInstantImpl(d0_2.b(value))) as RealmInstant
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                // The order of steps is the same in every managed setter: validate the reference,
                // resolve the column key, refuse a primary-key column, then build a transport and
                // write it.
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("dt")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                // "dt" is not the primary key, so this guard passes on normal writes; it would
                // fire only if the schema named this column as the key.
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ALL
                val cache: MutableMap<RealmObjectInternal, RealmObjectInternal> = mutableMapOf()
                // Unlike the single-type setters, this one builds its own TrackingAllocator with
                // the count passed as it stands, and frees it after the one write below.
                val allocator = TrackingAllocator(13)
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                val newValue: Any = value
                // Picks the transport that matches the runtime type of the value
                if (newValue is String) {
                    realmc.realm_set_value(pointer, key.key, allocator.stringTransport(newValue), false)
                } else if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else if (newValue is Long) {
                    realmc.realm_set_value(pointer, key.key, allocator.longTransport(newValue), false)
                } else if (newValue is Boolean) {
                    realmc.realm_set_value(pointer, key.key, allocator.booleanTransport(newValue), false)
                } else if (newValue is Timestamp) {
                    realmc.realm_set_value(pointer, key.key, allocator.timestampTransport(newValue), false)
                } else if (newValue is Float) {
                    realmc.realm_set_value(pointer, key.key, allocator.floatTransport(newValue), false)
                } else if (newValue is Double) {
                    realmc.realm_set_value(pointer, key.key, allocator.doubleTransport(newValue), false)
                } else if (newValue is BsonDecimal128) {
                    realmc.realm_set_value(pointer, key.key, allocator.decimal128Transport(newValue), false)
                } else if (newValue is BsonObjectId) {
                    realmc.realm_set_value(pointer, key.key, o_2.a.a(newValue.toByteArray()), false)
                } else if (newValue is RealmUUID) {
                    realmc.realm_set_value(pointer, key.key, o_2.a.d((newValue as RealmUUIDImpl).bytes), false)
                } else if (newValue is RealmObjectReference<*>) {
                    realmc.realm_set_value(pointer, key.key, allocator.objectTransport(newValue), false)
                } else if (newValue is MutableRealmInt) {
                    realmc.realm_set_value(pointer, key.key, RealmTransports.mutableRealmIntTransport(newValue, allocator), false)
                } else if (newValue is RealmAny) {
                    k_2.b(
                        allocator, newValue,
                        q1_2(realmObjectReference, key.key, 10),
                        r1_2(realmObjectReference, key.key, updatePolicy, cache, 9),
                        s1_2(realmObjectReference, key.key, value, updatePolicy, cache, 18),
                        s1_2(realmObjectReference, key.key, value, updatePolicy, cache, 19)
                    )
                } else {
                    // Only the types tested above can be written. A RealmInstant reaches the
                    // Timestamp branch only when its runtime class also implements Timestamp, and
                    // otherwise the chain ends here with an exception that names the value.
                    throw IllegalArgumentException("Unsupported value for transport: $newValue")
                }
                // The allocator is released only after the chosen branch has written, because the
                // transport must stay valid during realm_set_value.
                allocator.free()
            }
        }

    /**
     * Stored as an integer column and exposed as Int: the setter widens the value to Long and the
     * getter narrows it back.
     */
    var id: Int = 0
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("id")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                // A stored null becomes a null Long here, and the cast on the next line would then
                // throw, because Int is non-nullable.
                val longValue: Long? = if (isNull) null else value.integer
                // toInt keeps the low 32 bits, so a value written elsewhere as 4294967297 would
                // read back as 1. Values set through this setter always round-trip, because they
                // start as Int.
                longValue?.toInt() as Int
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                // Widening first sends the value down the long transport below; an id of 7 is
                // written as 7L.
                val newValue: Any = value.toLong()
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("id")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else {
                    // The cast always holds, because newValue was produced by toLong above.
                    realmc.realm_set_value(pointer, key.key, allocator.longTransport(newValue as Long), false)
                }
                allocator.free()
            }
        }

    /**
     * Defaults to the empty string until it is set, and the managed getter casts to String, so a
     * stored null would throw. title and content are alias views of this column.
     */
    var name: String = ""
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("name")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                // The type is checked before value.string is read, so only a stored string is
                // taken from the native value.
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) null else value.string) as String
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("name")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                // The transport comes from the allocator and must be written before free is called
                // two steps later; swapping those steps would release the buffer before the native
                // call reads it.
                val realmValue = allocator.stringTransport(value)
                realmc.realm_set_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, key.key, realmValue, false)
                allocator.free()
            }
        }

    /**
     * The Kotlin name and the column name "icon_name" differ. Renaming the property leaves storage
     * as it is, but editing the string breaks getOrThrow at runtime. icon is an alias for this
     * property.
     */
    var iconName: String = ""
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                // Looked up by the snake_case column name, which must match both the schema entry
                // and the key in io_realm_kotlin_fields.
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("icon_name")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) null else value.string) as String
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("icon_name")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                val realmValue = allocator.stringTransport(value)
                realmc.realm_set_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, key.key, realmValue, false)
                allocator.free()
            }
        }

    /**
     * Same string pattern as name and iconName, on the column "icon_bg_color"; colorName writes
     * through here.
     */
    var iconBgColor: String = ""
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("icon_bg_color")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) null else value.string) as String
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                // The validity check and the primary-key guard run before the string transport is
                // built, so a rejected write allocates nothing.
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("icon_bg_color")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                val realmValue = allocator.stringTransport(value)
                realmc.realm_set_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, key.key, realmValue, false)
                allocator.free()
            }
        }

    /**
     * A nullable link to a ReflectionEntity. reflection and reward are aliases, so all three read
     * and write the same "reflection_entity" column.
     */
    var reflectionEntity: ReflectionEntity? = null
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                // Link getters call checkValid before reading, while the scalar getters above go
                // straight to realm_get_value.
                realmObjectReference.checkValid()
                val key = realmObjectReference.metadata.getOrThrow("reflection_entity").key
                val value = realm_value_t()
                val pointer = realmObjectReference.objectPointer as LongPointerWrapper
                realmc.realm_get_value(pointer.ptr, key.key, value)
                // The first read only tells null from non-null, so a null link returns null
                // without building an object.
                if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    // The value is fetched a second time into its own realm_value_t, and that copy
                    // is the one turned into the linked object.
                    val linkValue = realm_value_t()
                    realmc.realm_get_value(pointer.ptr, key.key, linkValue)
                    // The result is built through RealmObjectLinks.fromLink with this object's
                    // mediator and owner on every call; it is never cached in the backing field.
                    RealmObjectLinks.fromLink(d0_2.a(linkValue), ReflectionEntity::class, realmObjectReference.mediator, realmObjectReference.owner)
                } as ReflectionEntity?
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                // UpdatePolicy.ALL and a fresh cache are created for each assignment, and only the
                // non-null path hands them to RealmObjectHelper.assign.
                val updatePolicy = UpdatePolicy.ALL
                val cache: MutableMap<RealmObjectInternal, RealmObjectInternal> = mutableMapOf()
                realmObjectReference.checkValid()
                val key = realmObjectReference.metadata.getOrThrow("reflection_entity").key
                if (value != null) {
                    val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                    // The target object is created in the column with realm_set_embedded, and the
                    // passed value is then applied to the object returned by fromPointer through
                    // RealmObjectHelper.assign.
                    val embedded = LongPointerWrapper(realmc.realm_set_embedded(pointer, key.key))
                    RealmObjectHelper.assign(
                        RealmObjectLinks.fromPointer(embedded, value::class, realmObjectReference.mediator, realmObjectReference.owner),
                        value, updatePolicy, cache
                    )
                } else {
                    // Assigning null writes a null transport through setValueTransportByKey, which
                    // clears the link.
                    val allocator = RealmTransports.allocator()
                    RealmObjectHelper.setValueTransportByKey(realmObjectReference, key, allocator.nullTransport())
                    allocator.free()
                }
            }
        }

    /**
     * A to-many list of Reflection objects. An unmanaged goal keeps a plain realmListOf, and a
     * managed goal returns a list bound to the "reflections" column on each read. extraData is an
     * alias.
     */
    var reflections: RealmList<Reflection> = realmListOf()
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                // The operator kind follows Reflection's companion: no companion means PRIMITIVE,
                // or REALM_ANY for RealmAny itself; an EMBEDDED class kind gives EMBEDDED_OBJECT;
                // any other kind gives REALM_OBJECT. The setter repeats this decision, and both
                // copies must stay in step.
                val elementType = Reflection::class
                val elementCompanion = elementType.realmObjectCompanionOrNull()
                val operatorType = if (elementCompanion == null) {
                    if (elementType == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (elementCompanion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // The two false flags are passed as they stand, the same as in the setter and in
                // goalTasks.
                RealmObjectHelper.getListByKey(
                    realmObjectReference, realmObjectReference.metadata.getOrThrow("reflections"),
                    elementType, operatorType, false, false
                )
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                // One cache is shared by the whole insertAll call below, together with
                // UpdatePolicy.ALL.
                val updatePolicy = UpdatePolicy.ALL
                val cache: MutableMap<RealmObjectInternal, RealmObjectInternal> = mutableMapOf()
                val elementType = Reflection::class
                val elementCompanion = elementType.realmObjectCompanionOrNull()
                val operatorType = if (elementCompanion == null) {
                    if (elementType == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (elementCompanion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                val list = RealmObjectHelper.getListByKey(
                    realmObjectReference, realmObjectReference.metadata.getOrThrow("reflections"),
                    elementType, operatorType, false, false
                )
                // Assigning the list to itself leaves it untouched
                if (value is ManagedRealmList<*>) {
                    val listPointer = (list.nativePointer as LongPointerWrapper).ptr
                    val valuePointer = (value.nativePointer as LongPointerWrapper).ptr
                    // Without this early return, clear() would empty the very list being copied
                    // from, insertAll would then add nothing, and the goal would lose all its
                    // reflections.
                    if (realmc.realm_equals(listPointer, valuePointer)) {
                        return
                    }
                }
                // Assignment replaces the contents instead of merging them: with three stored
                // reflections and a two-element value, clear leaves zero and the insert leaves
                // two.
                list.clear()
                // After clear the size is 0, so insertion always starts at index 0.
                val size = list.size
                list.operator.insertAll(size, value, updatePolicy, cache)
            }
        }

    /**
     * A nullable link to a Cadence. repeatRule reads and writes it, and isRepeatDaily inspects it.
     */
    var cadence: Cadence? = null
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                realmObjectReference.checkValid()
                val key = realmObjectReference.metadata.getOrThrow("cadence").key
                val value = realm_value_t()
                val pointer = realmObjectReference.objectPointer as LongPointerWrapper
                realmc.realm_get_value(pointer.ptr, key.key, value)
                // As in reflectionEntity's getter, a null link returns null before any second read
                // is made.
                if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    val linkValue = realm_value_t()
                    realmc.realm_get_value(pointer.ptr, key.key, linkValue)
                    // The Cadence result is built with this object's mediator and owner, the same
                    // way as reflectionEntity's.
                    RealmObjectLinks.fromLink(d0_2.a(linkValue), Cadence::class, realmObjectReference.mediator, realmObjectReference.owner)
                } as Cadence?
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                // This setter has the same two paths as reflectionEntity's: a non-null value
                // creates the target with realm_set_embedded and is applied through assign, while
                // null clears the column with a null transport.
                val updatePolicy = UpdatePolicy.ALL
                val cache: MutableMap<RealmObjectInternal, RealmObjectInternal> = mutableMapOf()
                realmObjectReference.checkValid()
                val key = realmObjectReference.metadata.getOrThrow("cadence").key
                if (value != null) {
                    val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                    val embedded = LongPointerWrapper(realmc.realm_set_embedded(pointer, key.key))
                    RealmObjectHelper.assign(
                        RealmObjectLinks.fromPointer(embedded, value::class, realmObjectReference.mediator, realmObjectReference.owner),
                        value, updatePolicy, cache
                    )
                } else {
                    val allocator = RealmTransports.allocator()
                    RealmObjectHelper.setValueTransportByKey(realmObjectReference, key, allocator.nullTransport())
                    allocator.free()
                }
            }
        }

    /**
     * A nullable timestamp. deadline, endTime, endDate, repeatTime, nextDueDt and statusDate read
     * it, and setTime writes it.
     */
    var endDt: RealmInstant? = null
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("end_dt")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                // There is no cast here because the property type is nullable, so a stored null
                // reads back as null.
                if (isNull) null else RealmInstantImpl(d0_2.b(value))
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("end_dt")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ALL
                val cache: MutableMap<RealmObjectInternal, RealmObjectInternal> = mutableMapOf()
                val allocator = TrackingAllocator(13)
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                val newValue: Any? = value
                // Picks the transport that matches the runtime type of the value
                if (newValue == null) {
                    // Null is tested first, so assigning null clears "end_dt" instead of falling
                    // through to the unsupported-type exception at the end of the chain.
                    realmc.realm_set_value(pointer, key.key, allocator.nullTransport(), false)
                } else if (newValue is String) {
                    realmc.realm_set_value(pointer, key.key, allocator.stringTransport(newValue), false)
                } else if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else if (newValue is Long) {
                    realmc.realm_set_value(pointer, key.key, allocator.longTransport(newValue), false)
                } else if (newValue is Boolean) {
                    realmc.realm_set_value(pointer, key.key, allocator.booleanTransport(newValue), false)
                } else if (newValue is Timestamp) {
                    realmc.realm_set_value(pointer, key.key, allocator.timestampTransport(newValue), false)
                } else if (newValue is Float) {
                    realmc.realm_set_value(pointer, key.key, allocator.floatTransport(newValue), false)
                } else if (newValue is Double) {
                    realmc.realm_set_value(pointer, key.key, allocator.doubleTransport(newValue), false)
                } else if (newValue is BsonDecimal128) {
                    realmc.realm_set_value(pointer, key.key, allocator.decimal128Transport(newValue), false)
                } else if (newValue is BsonObjectId) {
                    realmc.realm_set_value(pointer, key.key, o_2.a.a(newValue.toByteArray()), false)
                } else if (newValue is RealmUUID) {
                    realmc.realm_set_value(pointer, key.key, o_2.a.d((newValue as RealmUUIDImpl).bytes), false)
                } else if (newValue is RealmObjectReference<*>) {
                    realmc.realm_set_value(pointer, key.key, allocator.objectTransport(newValue), false)
                } else if (newValue is MutableRealmInt) {
                    realmc.realm_set_value(pointer, key.key, RealmTransports.mutableRealmIntTransport(newValue, allocator), false)
                } else if (newValue is RealmAny) {
                    k_2.b(
                        allocator, newValue,
                        q1_2(realmObjectReference, key.key, 6),
                        r1_2(realmObjectReference, key.key, updatePolicy, cache, 5),
                        s1_2(realmObjectReference, key.key, value, updatePolicy, cache, 10),
                        s1_2(realmObjectReference, key.key, value, updatePolicy, cache, 11)
                    )
                } else {
                    // A non-null RealmInstant that matches none of the branches above stops here
                    // with IllegalArgumentException.
                    throw IllegalArgumentException("Unsupported value for transport: $newValue")
                }
                allocator.free()
            }
        }

    /**
     * The default instant comes from RealmInstantUtils.now() at construction, so it records when
     * the Kotlin object was made, not when it was first written to the database.
     */
    var createDt: RealmInstant = InstantConverter.toRealmInstant(DateValues.now())
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                // "create_dt" is read like dt. No alias or helper in this class writes this
                // column; only its own setter does.
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("create_dt")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) null else RealmInstantImpl(d0_2.b(value))) as RealmInstant
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("create_dt")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ALL
                val cache: MutableMap<RealmObjectInternal, RealmObjectInternal> = mutableMapOf()
                // Each write builds its own tracking allocator, which is freed once the matching
                // branch has written.
                val allocator = TrackingAllocator(13)
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                val newValue: Any = value
                // Picks the transport that matches the runtime type of the value
                if (newValue is String) {
                    realmc.realm_set_value(pointer, key.key, allocator.stringTransport(newValue), false)
                } else if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else if (newValue is Long) {
                    realmc.realm_set_value(pointer, key.key, allocator.longTransport(newValue), false)
                } else if (newValue is Boolean) {
                    realmc.realm_set_value(pointer, key.key, allocator.booleanTransport(newValue), false)
                } else if (newValue is Timestamp) {
                    realmc.realm_set_value(pointer, key.key, allocator.timestampTransport(newValue), false)
                } else if (newValue is Float) {
                    realmc.realm_set_value(pointer, key.key, allocator.floatTransport(newValue), false)
                } else if (newValue is Double) {
                    realmc.realm_set_value(pointer, key.key, allocator.doubleTransport(newValue), false)
                } else if (newValue is BsonDecimal128) {
                    realmc.realm_set_value(pointer, key.key, allocator.decimal128Transport(newValue), false)
                } else if (newValue is BsonObjectId) {
                    realmc.realm_set_value(pointer, key.key, o_2.a.a(newValue.toByteArray()), false)
                } else if (newValue is RealmUUID) {
                    realmc.realm_set_value(pointer, key.key, o_2.a.d((newValue as RealmUUIDImpl).bytes), false)
                } else if (newValue is RealmObjectReference<*>) {
                    realmc.realm_set_value(pointer, key.key, allocator.objectTransport(newValue), false)
                } else if (newValue is MutableRealmInt) {
                    realmc.realm_set_value(pointer, key.key, RealmTransports.mutableRealmIntTransport(newValue, allocator), false)
                } else if (newValue is RealmAny) {
                    k_2.b(
                        allocator, newValue,
                        q1_2(realmObjectReference, key.key, 7),
                        r1_2(realmObjectReference, key.key, updatePolicy, cache, 6),
                        s1_2(realmObjectReference, key.key, value, updatePolicy, cache, 12),
                        s1_2(realmObjectReference, key.key, value, updatePolicy, cache, 13)
                    )
                } else {
                    throw IllegalArgumentException("Unsupported value for transport: $newValue")
                }
                allocator.free()
            }
        }

    /**
     * A nullable timestamp shared by reminderTime, scheduleTime, remindTime and alarmTime.
     */
    var scheduleDt: RealmInstant? = null
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("schedule_dt")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                if (isNull) null else RealmInstantImpl(d0_2.b(value))
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("schedule_dt")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ALL
                val cache: MutableMap<RealmObjectInternal, RealmObjectInternal> = mutableMapOf()
                val allocator = TrackingAllocator(13)
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                val newValue: Any? = value
                // Picks the transport that matches the runtime type of the value
                if (newValue == null) {
                    // Assigning null clears the stored reminder timestamp.
                    realmc.realm_set_value(pointer, key.key, allocator.nullTransport(), false)
                } else if (newValue is String) {
                    realmc.realm_set_value(pointer, key.key, allocator.stringTransport(newValue), false)
                } else if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else if (newValue is Long) {
                    realmc.realm_set_value(pointer, key.key, allocator.longTransport(newValue), false)
                } else if (newValue is Boolean) {
                    realmc.realm_set_value(pointer, key.key, allocator.booleanTransport(newValue), false)
                } else if (newValue is Timestamp) {
                    realmc.realm_set_value(pointer, key.key, allocator.timestampTransport(newValue), false)
                } else if (newValue is Float) {
                    realmc.realm_set_value(pointer, key.key, allocator.floatTransport(newValue), false)
                } else if (newValue is Double) {
                    realmc.realm_set_value(pointer, key.key, allocator.doubleTransport(newValue), false)
                } else if (newValue is BsonDecimal128) {
                    realmc.realm_set_value(pointer, key.key, allocator.decimal128Transport(newValue), false)
                } else if (newValue is BsonObjectId) {
                    realmc.realm_set_value(pointer, key.key, o_2.a.a(newValue.toByteArray()), false)
                } else if (newValue is RealmUUID) {
                    realmc.realm_set_value(pointer, key.key, o_2.a.d((newValue as RealmUUIDImpl).bytes), false)
                } else if (newValue is RealmObjectReference<*>) {
                    realmc.realm_set_value(pointer, key.key, allocator.objectTransport(newValue), false)
                } else if (newValue is MutableRealmInt) {
                    realmc.realm_set_value(pointer, key.key, RealmTransports.mutableRealmIntTransport(newValue, allocator), false)
                } else if (newValue is RealmAny) {
                    k_2.b(
                        allocator, newValue,
                        q1_2(realmObjectReference, key.key, 8),
                        r1_2(realmObjectReference, key.key, updatePolicy, cache, 7),
                        s1_2(realmObjectReference, key.key, value, updatePolicy, cache, 14),
                        s1_2(realmObjectReference, key.key, value, updatePolicy, cache, 15)
                    )
                } else {
                    throw IllegalArgumentException("Unsupported value for transport: $newValue")
                }
                allocator.free()
            }
        }

    /**
     * A stored boolean. reminderEnabled, remindEnabled and isAlarmEnabled share it, and allDay
     * exposes its negation.
     */
    var isReminderOn: Boolean = false
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("is_reminder_on")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                // A stored null would fail the Boolean cast that follows.
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) null else value._boolean) as Boolean
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                // newValue is boxed before the validity check. The write below always takes the
                // boolean branch, because value is a Boolean.
                val newValue: Any = value
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("is_reminder_on")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else {
                    realmc.realm_set_value(pointer, key.key, allocator.booleanTransport(newValue as Boolean), false)
                }
                allocator.free()
            }
        }

    /**
     * A nullable timestamp that completedDate, completeTime and period all read and write.
     */
    var completedDt: RealmInstant? = null
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("completed_dt")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                // A stored null reads back as null, and any other value is wrapped the same way as
                // the dt column.
                if (isNull) null else RealmInstantImpl(d0_2.b(value))
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("completed_dt")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ALL
                val cache: MutableMap<RealmObjectInternal, RealmObjectInternal> = mutableMapOf()
                val allocator = TrackingAllocator(13)
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                val newValue: Any? = value
                // Picks the transport that matches the runtime type of the value
                if (newValue == null) {
                    // Assigning null clears "completed_dt".
                    realmc.realm_set_value(pointer, key.key, allocator.nullTransport(), false)
                } else if (newValue is String) {
                    realmc.realm_set_value(pointer, key.key, allocator.stringTransport(newValue), false)
                } else if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else if (newValue is Long) {
                    realmc.realm_set_value(pointer, key.key, allocator.longTransport(newValue), false)
                } else if (newValue is Boolean) {
                    realmc.realm_set_value(pointer, key.key, allocator.booleanTransport(newValue), false)
                } else if (newValue is Timestamp) {
                    realmc.realm_set_value(pointer, key.key, allocator.timestampTransport(newValue), false)
                } else if (newValue is Float) {
                    realmc.realm_set_value(pointer, key.key, allocator.floatTransport(newValue), false)
                } else if (newValue is Double) {
                    realmc.realm_set_value(pointer, key.key, allocator.doubleTransport(newValue), false)
                } else if (newValue is BsonDecimal128) {
                    realmc.realm_set_value(pointer, key.key, allocator.decimal128Transport(newValue), false)
                } else if (newValue is BsonObjectId) {
                    realmc.realm_set_value(pointer, key.key, o_2.a.a(newValue.toByteArray()), false)
                } else if (newValue is RealmUUID) {
                    realmc.realm_set_value(pointer, key.key, o_2.a.d((newValue as RealmUUIDImpl).bytes), false)
                } else if (newValue is RealmObjectReference<*>) {
                    realmc.realm_set_value(pointer, key.key, allocator.objectTransport(newValue), false)
                } else if (newValue is MutableRealmInt) {
                    realmc.realm_set_value(pointer, key.key, RealmTransports.mutableRealmIntTransport(newValue, allocator), false)
                } else if (newValue is RealmAny) {
                    k_2.b(
                        allocator, newValue,
                        q1_2(realmObjectReference, key.key, 9),
                        r1_2(realmObjectReference, key.key, updatePolicy, cache, 8),
                        s1_2(realmObjectReference, key.key, value, updatePolicy, cache, 16),
                        s1_2(realmObjectReference, key.key, value, updatePolicy, cache, 17)
                    )
                } else {
                    throw IllegalArgumentException("Unsupported value for transport: $newValue")
                }
                allocator.free()
            }
        }

    /**
     * The stored flag behind completed, repeatDays and finished.
     */
    var isCompleted: Boolean = false
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("is_completed")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) null else value._boolean) as Boolean
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                // Boxed up front, like the other boolean setters; the boolean transport is the
                // branch that always runs.
                val newValue: Any = value
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("is_completed")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else {
                    realmc.realm_set_value(pointer, key.key, allocator.booleanTransport(newValue as Boolean), false)
                }
                allocator.free()
            }
        }

    /**
     * A nullable link to a Counter. progress reads current through it and targetCount aliases it,
     * so assigning a new Counter changes what progress reports.
     */
    var counter: Counter? = null
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                realmObjectReference.checkValid()
                val key = realmObjectReference.metadata.getOrThrow("counter").key
                val value = realm_value_t()
                val pointer = realmObjectReference.objectPointer as LongPointerWrapper
                // The null test comes before building any Counter, so a goal without a counter
                // reads as null and progress falls back to 0.
                realmc.realm_get_value(pointer.ptr, key.key, value)
                if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    val linkValue = realm_value_t()
                    realmc.realm_get_value(pointer.ptr, key.key, linkValue)
                    RealmObjectLinks.fromLink(d0_2.a(linkValue), Counter::class, realmObjectReference.mediator, realmObjectReference.owner)
                } as Counter?
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                val updatePolicy = UpdatePolicy.ALL
                val cache: MutableMap<RealmObjectInternal, RealmObjectInternal> = mutableMapOf()
                realmObjectReference.checkValid()
                val key = realmObjectReference.metadata.getOrThrow("counter").key
                // A non-null value goes through realm_set_embedded plus assign, and null clears
                // the column with a null transport.
                if (value != null) {
                    val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                    val embedded = LongPointerWrapper(realmc.realm_set_embedded(pointer, key.key))
                    RealmObjectHelper.assign(
                        RealmObjectLinks.fromPointer(embedded, value::class, realmObjectReference.mediator, realmObjectReference.owner),
                        value, updatePolicy, cache
                    )
                } else {
                    val allocator = RealmTransports.allocator()
                    RealmObjectHelper.setValueTransportByKey(realmObjectReference, key, allocator.nullTransport())
                    allocator.free()
                }
            }
        }

    /**
     * A stored flag that is also exposed as unit.
     */
    var isManualInput: Boolean = false
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("is_manual_input")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) null else value._boolean) as Boolean
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                val newValue: Any = value
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("is_manual_input")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else {
                    realmc.realm_set_value(pointer, key.key, allocator.booleanTransport(newValue as Boolean), false)
                }
                allocator.free()
            }
        }

    /**
     * An integer status read as Int. itemType falls back to it, archived treats 1 specially, and
     * status, note and setState also write it.
     */
    var goalStatus: Int = 0
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("goal_status")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                val longValue: Long? = if (isNull) null else value.integer
                // Same narrowing as id: only the low 32 bits of the stored long are kept.
                longValue?.toInt() as Int
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                // Widened to Long before the write, so the long transport is the branch used.
                val newValue: Any = value.toLong()
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("goal_status")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else {
                    realmc.realm_set_value(pointer, key.key, allocator.longTransport(newValue as Long), false)
                }
                allocator.free()
            }
        }

    /**
     * An integer category column with no alias in this class, read and written like id.
     */
    var categoryId: Int = 0
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("category_id")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                val longValue: Long? = if (isNull) null else value.integer
                longValue?.toInt() as Int
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                val newValue: Any = value.toLong()
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("category_id")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else {
                    realmc.realm_set_value(pointer, key.key, allocator.longTransport(newValue as Long), false)
                }
                allocator.free()
            }
        }

    /**
     * The stored flag read by keepComplete, persistent, frequency, autoRepeat, isPaused and
     * isMarked; of these, only keepComplete, persistent and frequency can write it.
     */
    var isPersistent: Boolean = false
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("is_persistent")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) null else value._boolean) as Boolean
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                val newValue: Any = value
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("is_persistent")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else {
                    realmc.realm_set_value(pointer, key.key, allocator.booleanTransport(newValue as Boolean), false)
                }
                allocator.free()
            }
        }

    /**
     * A stored flag that is also exposed as weekdays.
     */
    var isGoalOfTheDay: Boolean = false
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val propertyMetadata = realmObjectReference.metadata.getOrThrow("is_goal_of_the_day")
                val value = realm_value_t()
                realmc.realm_get_value((realmObjectReference.objectPointer as LongPointerWrapper).ptr, propertyMetadata.key.key, value)
                val isNull = value.type == ValueType.RLM_TYPE_NULL.nativeValue
                (if (isNull) null else value._boolean) as Boolean
            }
        }
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference
            if (realmObjectReference == null) {
                field = value
            } else {
                val newValue: Any = value
                realmObjectReference.checkValid()
                val metadata = realmObjectReference.metadata
                val propertyMetadata = metadata.getOrThrow("is_goal_of_the_day")
                val primaryKey = metadata.primaryKeyProperty?.key
                val key = propertyMetadata.key
                if (primaryKey != null && key == primaryKey) {
                    val primaryKeyMetadata = metadata[primaryKey]!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${realmObjectReference.className}.${primaryKeyMetadata.name}'"
                    )
                }
                val updatePolicy = UpdatePolicy.ERROR
                val allocator = RealmTransports.allocator()
                val pointer = (realmObjectReference.objectPointer as LongPointerWrapper).ptr
                if (newValue is ByteArray) {
                    realmc.realm_set_value(pointer, key.key, allocator.byteArrayTransport(newValue), false)
                } else {
                    realmc.realm_set_value(pointer, key.key, allocator.booleanTransport(newValue as Boolean), false)
                }
                allocator.free()
            }
        }

    /**
     * A to-many list of GoalTask under the column "goalTasks", the only camelCase column name
     * here; tasks is an alias. A managed goal gets a list bound to the column on every read.
     */
    var goalTasks: RealmList<GoalTask> = realmListOf()
        get() {
            val realmObjectReference = io_realm_kotlin_objectReference
            return if (realmObjectReference == null) {
                field
            } else {
                val elementType = GoalTask::class
                val elementCompanion = elementType.realmObjectCompanionOrNull()
                // Same operator-type choice as for reflections, applied to GoalTask.
                val operatorType = if (elementCompanion == null) {
                    if (elementType == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (elementCompanion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                RealmObjectHelper.getListByKey(
                    realmObjectReference, realmObjectReference.metadata.getOrThrow("goalTasks"),
                    elementType, operatorType, false, false
                )
            }
        }

    /**
     * Read-only results of the Journey objects whose goals list contains this goal. The schema
     * entry "journey" must keep "goals" as its origin property so that it matches Journey::goals.
     */
    val journey: RealmResults<Journey> by backlinks(Journey::goals)

    /** Item type used by the list adapter when non-zero; otherwise the goal status is used. */
    var customItemType: Int = 0
    /**
     * isSelected, isExpanded and the other plain fields from here on are absent from
     * io_realm_kotlin_fields and from the schema. They live only on this Kotlin instance, so a
     * goal read again from the database starts with their defaults.
     */
    var isSelected: Boolean = false
    var isExpanded: Boolean = false
    /** Whether the user typed the goal's name (not taken from a suggestion). */
    var edited: Boolean = false
    /** Whether the goal may be picked in the journey's goal list. */
    var isCheckable: Boolean = false
    /** How far the goal's counter has got. */
    var progress: Int
        get() = counter?.current ?: 0
        set(value) { counter?.current = value }
    /** Set by the goal editor on a journey's goal: the journey already holds it. */
    var repeatEnabled: Boolean = false
    /** Set by the journey editor on the goals the journey held when editing began. */
    var isExisting: Boolean = false
    /** True while the goal creator still shows its untouched default goal. */
    var isDefault: Boolean = true

    /**
     * Null while the goal is unmanaged, and every stored accessor above branches on it. Once it is
     * set the backing fields are no longer read, so whatever they held stays unchanged.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Equality is by stored identity, not by property values. Two distinct instances are equal
     * only if other has exactly the same Java class, RealmObjectState.isValid(other) holds, both
     * report the same version, and RealmObjectLinks returns the same identifier for both.
     */
    override fun equals(other: Any?): Boolean {
        // An instance always equals itself, even when it is unmanaged.
        if (this === other) return true

        // Comparing javaClass rejects subclasses and every other type before anything is cast.
        if (other != null && javaClass == other.javaClass) {
            other as BaseRealmObject
            // If other is invalid or was read at a different version, the method skips the
            // identifier comparison and returns false.
            if (RealmObjectState.isValid(other) && RealmObjectState.versionOf(this) == RealmObjectState.versionOf(other)) {
                return RealmObjectLinks.identifierOf(this) == RealmObjectLinks.identifierOf(other)
            }
        }
        return false
    }

    /**
     * Worked through: customItemType 0 with goalStatus 1 gives 1, and customItemType 3 gives 3
     * whatever the status. The adapter therefore receives status values as item types unless a
     * screen sets a custom one.
     */
    override val itemType: Int
        get() {
            val type = customItemType
            return if (type == 0) goalStatus else type
        }

    /**
     * The hash comes from RealmObjectHelper, not from the fields declared here; toString below is
     * built the same way.
     */
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * Implements RealmObjectCompanion, the same interface that realmObjectCompanionOrNull finds
     * for the element types in the list getters, here giving Goal's class, name, fields, key,
     * kind, factory and schema.
     */
    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_class: KClass<Goal> = Goal::class

        // Must match the name given to ClassInfo in the schema below.
        override val io_realm_kotlin_className: String = "Goal"

        // The keys are the column names that the accessors pass to getOrThrow, and each pairs a
        // stored type with its Kotlin property; the unchecked cast widens the properties to
        // KProperty1 of BaseRealmObject. Plain UI fields and aliases are left out of this map.
        @Suppress("UNCHECKED_CAST")
        override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>> = mapOf(
            "primary_key" to (BsonObjectId::class to Goal::primaryKey),
            "dt" to (RealmInstant::class to Goal::dt),
            "id" to (Int::class to Goal::id),
            "name" to (String::class to Goal::name),
            "icon_name" to (String::class to Goal::iconName),
            "icon_bg_color" to (String::class to Goal::iconBgColor),
            "reflection_entity" to (ReflectionEntity::class to Goal::reflectionEntity),
            "reflections" to (Reflection::class to Goal::reflections),
            "cadence" to (Cadence::class to Goal::cadence),
            "end_dt" to (RealmInstant::class to Goal::endDt),
            "create_dt" to (RealmInstant::class to Goal::createDt),
            "schedule_dt" to (RealmInstant::class to Goal::scheduleDt),
            "is_reminder_on" to (Boolean::class to Goal::isReminderOn),
            "completed_dt" to (RealmInstant::class to Goal::completedDt),
            "is_completed" to (Boolean::class to Goal::isCompleted),
            "counter" to (Counter::class to Goal::counter),
            "is_manual_input" to (Boolean::class to Goal::isManualInput),
            "goal_status" to (Int::class to Goal::goalStatus),
            "category_id" to (Int::class to Goal::categoryId),
            "is_persistent" to (Boolean::class to Goal::isPersistent),
            "is_goal_of_the_day" to (Boolean::class to Goal::isGoalOfTheDay),
            "goalTasks" to (GoalTask::class to Goal::goalTasks),
            "journey" to (Journey::class to Goal::journey)
        ) as Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>>

        // Points at primaryKey, the same column that ClassInfo names as the key.
        override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *> = Goal::primaryKey

        // STANDARD rather than EMBEDDED, so Goal objects stand alone instead of living inside a
        // parent's column.
        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        // Returns a Goal with every default: a new object id, dt from timeOfToday and createDt
        // from now.
        override fun io_realm_kotlin_newInstance(): Any = Goal()

        override fun io_realm_kotlin_schema(): RealmClassImpl {
            val classKey = d0_2.c()
            // "Goal" and "primary_key" here must agree with io_realm_kotlin_className and
            // io_realm_kotlin_primaryKey.
            val classInfo = ClassInfo("Goal", "primary_key", 23L, 0L, classKey, 0)
            val single = CollectionType.RLM_COLLECTION_TYPE_NONE
            val list = CollectionType.RLM_COLLECTION_TYPE_LIST
            val timestampType = PropertyType.RLM_PROPERTY_TYPE_TIMESTAMP
            val intType = PropertyType.RLM_PROPERTY_TYPE_INT
            val stringType = PropertyType.RLM_PROPERTY_TYPE_STRING
            val objectType = PropertyType.RLM_PROPERTY_TYPE_OBJECT
            val boolType = PropertyType.RLM_PROPERTY_TYPE_BOOL
            // The six entries whose sixth argument is true are the columns behind nullable Kotlin
            // properties, and primary_key is the only entry with a true last argument. A new
            // stored property needs an entry here, a key in io_realm_kotlin_fields, and the same
            // name in its accessors.
            val properties = listOf(
                PropertyInfoFactory.create("primary_key", PropertyType.RLM_PROPERTY_TYPE_OBJECT_ID, single, null, "", false, true),
                PropertyInfoFactory.create("dt", timestampType, single, null, "", false, false),
                PropertyInfoFactory.create("id", intType, single, null, "", false, false),
                PropertyInfoFactory.create("name", stringType, single, null, "", false, false),
                PropertyInfoFactory.create("icon_name", stringType, single, null, "", false, false),
                PropertyInfoFactory.create("icon_bg_color", stringType, single, null, "", false, false),
                PropertyInfoFactory.create("reflection_entity", objectType, single, ReflectionEntity::class, "", true, false),
                PropertyInfoFactory.create("reflections", objectType, list, Reflection::class, "", false, false),
                PropertyInfoFactory.create("cadence", objectType, single, Cadence::class, "", true, false),
                PropertyInfoFactory.create("end_dt", timestampType, single, null, "", true, false),
                PropertyInfoFactory.create("create_dt", timestampType, single, null, "", false, false),
                PropertyInfoFactory.create("schedule_dt", timestampType, single, null, "", true, false),
                PropertyInfoFactory.create("is_reminder_on", boolType, single, null, "", false, false),
                PropertyInfoFactory.create("completed_dt", timestampType, single, null, "", true, false),
                PropertyInfoFactory.create("is_completed", boolType, single, null, "", false, false),
                PropertyInfoFactory.create("counter", objectType, single, Counter::class, "", true, false),
                PropertyInfoFactory.create("is_manual_input", boolType, single, null, "", false, false),
                PropertyInfoFactory.create("goal_status", intType, single, null, "", false, false),
                PropertyInfoFactory.create("category_id", intType, single, null, "", false, false),
                PropertyInfoFactory.create("is_persistent", boolType, single, null, "", false, false),
                PropertyInfoFactory.create("is_goal_of_the_day", boolType, single, null, "", false, false),
                PropertyInfoFactory.create("goalTasks", objectType, list, GoalTask::class, "", false, false),
                PropertyInfoFactory.create(
                    "journey", PropertyType.RLM_PROPERTY_TYPE_LINKING_OBJECTS, list,
                    Journey::class, "goals", false, false
                )
            )
            // The returned RealmClassImpl pairs the class info with all 23 property entries, the
            // journey backlink included.
            return RealmClassImpl(classInfo, properties)
        }
    }

    // Names the app's code also uses for these columns
    var tasks: RealmList<GoalTask>
        get() = goalTasks
        set(value) { goalTasks = value }
    /**
     * Like every alias here, date keeps no state and forwards to dt, so on a managed goal reading
     * or writing it goes through dt's native accessors.
     */
    var date: RealmInstant
        get() = dt
        set(value) { dt = value }
    var status: Int
        get() = goalStatus
        set(value) { goalStatus = value }
    /**
     * deadline, endTime, endDate and repeatTime all forward to endDt, so assigning null to any of
     * them clears "end_dt".
     */
    var deadline: RealmInstant?
        get() = endDt
        set(value) { endDt = value }
    /**
     * On the JVM, isCompleted's setter is already named setCompleted, so this property's accessors
     * take other names to avoid a clash.
     */
    var completed: Boolean
        @JvmName("getCompletedFlag") get() = isCompleted
        @JvmName("setCompletedFlag") set(value) { isCompleted = value }
    /**
     * completedDate and completeTime are two names for "completed_dt", and period below is a
     * third.
     */
    var completedDate: RealmInstant?
        get() = completedDt
        set(value) { completedDt = value }
    var completeTime: RealmInstant?
        get() = completedDt
        set(value) { completedDt = value }
    /**
     * title forwards to name, so it is subject to the same non-null string rules.
     */
    var title: String
        get() = name
        set(value) { name = value }
    /**
     * icon writes "icon_name" through iconName.
     */
    var icon: String
        get() = iconName
        set(value) { iconName = value }
    /**
     * reflection and reward both forward to reflectionEntity, so a non-null assignment to either
     * goes through the embedded-object path.
     */
    var reflection: ReflectionEntity?
        get() = reflectionEntity
        set(value) { reflectionEntity = value }
    /**
     * startTime, startDate, startDt, updateDt and markedDate all reach dt, so changing any one of
     * them changes the others.
     */
    var startTime: RealmInstant
        get() = dt
        set(value) { dt = value }
    var startDate: RealmInstant
        get() = dt
        set(value) { dt = value }
    /**
     * Same column as deadline and endDate; none of these aliases hold a separate value.
     */
    var endTime: RealmInstant?
        get() = endDt
        set(value) { endDt = value }
    var endDate: RealmInstant?
        get() = endDt
        set(value) { endDt = value }
    // the end date of a repeating goal
    var repeatTime: RealmInstant?
        get() = endDt
        set(value) { endDt = value }
    /**
     * Setting repeatRule to null clears the stored cadence, and isRepeatDaily then reads false.
     */
    var repeatRule: Cadence?
        get() = cadence
        set(value) { cadence = value }
    /**
     * reminderTime and scheduleTime read and write the same "schedule_dt" column.
     */
    var reminderTime: RealmInstant?
        get() = scheduleDt
        set(value) { scheduleDt = value }
    var scheduleTime: RealmInstant?
        get() = scheduleDt
        set(value) { scheduleDt = value }
    /**
     * reminderEnabled and isReminderOn are one stored flag, so turning it on also makes allDay
     * read false.
     */
    var reminderEnabled: Boolean
        get() = isReminderOn
        set(value) { isReminderOn = value }
    // "keep the goal until it is completed"
    var keepComplete: Boolean
        get() = isPersistent
        set(value) { isPersistent = value }
    /**
     * persistent reads isPersistent, but its setter is renamed because isPersistent already has a
     * JVM setter named setPersistent.
     */
    var persistent: Boolean
        get() = isPersistent
        @JvmName("setPersistentFlag") set(value) { isPersistent = value }
    // the goal's start day is its dt; a one-time goal moved to another day moves its dt
    var startDt: RealmInstant get() = dt; set(value) { dt = value }
    /**
     * updateDt and markedDate write the same dt as startDt.
     */
    var updateDt: RealmInstant get() = dt; set(value) { dt = value }
    var markedDate: RealmInstant get() = dt; set(value) { dt = value }
    // the edit screen's names for the reminder, colour and counter columns
    var remindTime: RealmInstant? get() = scheduleDt; set(value) { scheduleDt = value }
    var remindEnabled: Boolean get() = isReminderOn; set(value) { isReminderOn = value }
    /**
     * colorName writes "icon_bg_color" through iconBgColor.
     */
    var colorName: String get() = iconBgColor; set(value) { iconBgColor = value }
    /**
     * Assigning targetCount replaces the embedded counter, which progress then reads.
     */
    var targetCount: Counter? get() = counter; set(value) { counter = value }
    // the rest of the edit screen's names (ActionDispatchFunction's save copies each): its pause/archive status and the
    // completion the editor syncs from the stored goal (goalEditSyncAction), which the cadence and name copies don't carry
    var period: RealmInstant? get() = completedDt; set(value) { completedDt = value }
    /**
     * repeatDays writes "is_completed", so toggling it changes completed, isCompleted and finished
     * together.
     */
    var repeatDays: Boolean get() = isCompleted; set(value) { isCompleted = value }
    /**
     * note writes "goal_status", so it also changes itemType while customItemType is 0, and it
     * changes archived when set to or from 1.
     */
    var note: Int get() = goalStatus; set(value) { goalStatus = value }
    /**
     * unit reads and writes "is_manual_input".
     */
    var unit: Boolean get() = isManualInput; set(value) { isManualInput = value }
    var reward: ReflectionEntity? get() = reflectionEntity; set(value) { reflectionEntity = value }
    /**
     * frequency writes "is_persistent", which keepComplete and persistent share and which
     * autoRepeat, isPaused and isMarked read.
     */
    var frequency: Boolean get() = isPersistent; set(value) { isPersistent = value }
    /**
     * weekdays reads and writes "is_goal_of_the_day".
     */
    var weekdays: Boolean get() = isGoalOfTheDay; set(value) { isGoalOfTheDay = value }
    /**
     * Assigning extraData runs the reflections setter, so the list is cleared and refilled unless
     * the same managed list is assigned back.
     */
    var extraData: RealmList<Reflection> get() = reflections; set(value) { reflections = value }
    // the goal's place in its journey's list (not stored)
    var journeySort: Int = 0
    /**
     * finished, content, nextDueDt and statusDate are read-only views with no setter.
     */
    val finished: Boolean get() = isCompleted
    // a persistent goal carries an unfinished task on to the next day
    val autoRepeat: Boolean get() = isPersistent
    /**
     * isAlarmEnabled and alarmTime map to the same reminder flag and timestamp as reminderEnabled
     * and reminderTime.
     */
    var isAlarmEnabled: Boolean get() = isReminderOn; set(value) { isReminderOn = value }
    var alarmTime: RealmInstant? get() = scheduleDt; set(value) { scheduleDt = value }
    /**
     * True only when a cadence is set and both its type and its interval equal 1. On a managed
     * goal each cadence read fetches the link again, so this getter resolves it twice.
     */
    val isRepeatDaily: Boolean get() = cadence?.type == 1 && cadence?.interval == 1
    val content: String get() = name
    // a persistent one-time goal stays on the list until done; an archived goal (status 1) ended on its end_dt
    val isPaused: Boolean get() = isPersistent
    /**
     * Read-only: setting the end instant goes through endDt or one of its writable aliases.
     */
    val nextDueDt: RealmInstant? get() = endDt
    val statusDate: RealmInstant? get() = endDt
    /**
     * isMarked, isPaused and autoRepeat all report "is_persistent" and cannot write it.
     */
    val isMarked: Boolean get() = isPersistent
    /**
     * Worked through: status 1 reads as archived. Setting false turns 1 into 0 but leaves a status
     * of 2 at 2, and setting true writes 1 whatever the status was before.
     */
    var archived: Boolean get() = goalStatus == 1; set(value) { if (value) goalStatus = 1 else if (goalStatus == 1) goalStatus = 0 }
    /**
     * Writes "goal_status" directly, the same as assigning status or note.
     */
    fun setState(state: Int) { goalStatus = state }
    /**
     * setTime writes "end_dt", not dt, and its parameter is non-nullable, so it cannot clear the
     * column.
     */
    fun setTime(time: RealmInstant) { endDt = time }
    // an all-day goal has no time of day to be reminded at
    var allDay: Boolean get() = !isReminderOn; set(value) { isReminderOn = !value }
}
