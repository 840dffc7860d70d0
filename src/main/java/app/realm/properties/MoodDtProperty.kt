/*
 * Gives reflective read and write access to the "dt" property of MoodModel. Reading returns the
 * model's dateTime. Writing to a model with no realm reference stores the value in dateTimeValue.
 * Otherwise the value goes into the native object: the setter finds "dt" in the reference's schema
 * and refuses writes to the primary key. It then encodes the value by its runtime type into a
 * realm_value_t with a shared RealmValueWriter, passes it to realm_set_value through a local
 * helper, and finishes the writer at the end.
 */
package app.realm.properties

import bson.ByteArrayValue
import bson.ObjectIdValue
import com.bridetia.healthapp.realm.entity.MoodModel
import io.realm.kotlin.internal.d2_2
import io.realm.kotlin.internal.k_2
import io.realm.kotlin.internal.q1_2
import io.realm.kotlin.internal.r1_2
import io.realm.kotlin.internal.s1_2 as PropertyValueCallback
import io.realm.kotlin.internal.w1_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.u0_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import memory.RealmValueWriter
import policy.UpdatePolicy
import app.common.RealmRuntime
import schema.Property
import schema.Schema
import types.CollectionTransport
import types.Instant2
import types.RealmDictionaryValue
import types.RealmListRef

/**
 * The superclass arguments give the owning class, the property name "dt" and a getter signature
 * that returns RealmInstant.
 */
object MoodDtProperty : MutablePropertyReference1Impl(
    MoodModel::class.java, "dt", "getDt()Lio/realm/kotlin/types/RealmInstant;", 0
) {
    /**
     * The cast throws ClassCastException if the receiver is not a MoodModel, and the same holds in
     * set.
     */
    override fun get(receiver: Any?): Instant2? = (receiver as MoodModel).dateTime
    override fun set(receiver: Any?, value: Any?) {
        val model = (receiver as MoodModel)
        val value = value as Instant2?
        val propertyValue: Any? = value
        // A null realmReference means the model is unmanaged, so the value is stored on the Kotlin
        // object with no schema lookup, primary key check or native call.
        val reference = model.realmReference
        if (reference == null) {
            model.dateTimeValue = value
            return
        }
        reference.b()
        // The "dt" property and the primary key come from the schema held by the reference, so the
        // key written is the one this object's schema assigns.
        val metadata: Schema = reference.f
        val property: Property = metadata.property("dt")
        val primaryKeyProperty: Property? = metadata.primaryKey
        // When the schema has no primary key, primaryKeyHandle is null and the primary key check
        // below is skipped.
        val primaryKeyHandle: s_2? = primaryKeyProperty?.let { s_2(it.key) }
        val propertyKey: Long = property.key
        // The primary key of a managed object cannot be changed
        if (primaryKeyHandle != null && s_2.a(propertyKey, primaryKeyHandle)) {
            // The !! throws NullPointerException if the key lookup finds no property. In that case
            // no IllegalArgumentException is raised.
            var keyProperty: Property = metadata.propertyByKey(primaryKeyHandle.a)!!
            throw IllegalArgumentException(
                "Cannot update primary key property '${reference.a}.${
                    keyProperty.name
                }'"
            )
        }
        // The update policy and the map are used only by the CollectionTransport branch, where
        // they go into the callbacks.
        val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
        val map: MutableMap<Any?, Any?> = mutableMapOf()
        // This one writer builds the transport value for every branch below and is finished after
        // the write.
        val writer: RealmValueWriter = RealmValueWriter(13)
        val objectPointer: NativePointer = reference.e

        // The helper unwraps the raw pointer from LongPointerWrapper, so any other NativePointer
        // type fails the cast. Every call in this method passes false as the last flag.
        fun realmcJNI_realm_set_value(
            objPointer: NativePointer,
            includeLongPointerWrapper: Long,
            value: realm_value_t,
            t: Boolean
        ) {
            val pointer = (objPointer as LongPointerWrapper).ptr
            val libraryIsLoaded =
                u0_2.a
            realmcJNI.realm_set_value(
                pointer, includeLongPointerWrapper,
                value.a, value, t
            )
        }
        // The branches are tested from top to bottom and the first match wins. A null value
        // becomes a null transport, and a non-null Instant2 value is encoded by
        // timestampTransport.
        when (propertyValue) {
            null -> {
                realmcJNI_realm_set_value(
                    objectPointer,
                    propertyKey,
                    writer.nullTransport(),
                    false
                )
            }

            is String -> {
                realmcJNI_realm_set_value(
                    objectPointer,
                    propertyKey,
                    writer.writeString((propertyValue as String?)!!),
                    false
                )
            }

            is ByteArray -> {
                realmcJNI_realm_set_value(
                    objectPointer,
                    propertyKey,
                    writer.writeBinary((propertyValue as ByteArray?)!!),
                    false
                )
            }

            is Long -> {
                realmcJNI_realm_set_value(
                    objectPointer,
                    propertyKey,
                    writer.writeLong((propertyValue as Long?)!!),
                    false
                )
            }

            is Boolean -> {
                realmcJNI_realm_set_value(
                    objectPointer,
                    propertyKey,
                    writer.writeBoolean((propertyValue as Boolean?)!!),
                    false
                )
            }

            is Instant2 -> {
                realmcJNI_realm_set_value(
                    objectPointer,
                    propertyKey,
                    writer.timestampTransport((propertyValue as Instant2)),
                    false
                )
            }

            is p0_2 -> {
                realmcJNI_realm_set_value(
                    objectPointer,
                    propertyKey,
                    writer.writeNativeObject((propertyValue as p0_2)),
                    false
                )
            }

            is Float -> {
                realmcJNI_realm_set_value(
                    objectPointer,
                    propertyKey,
                    writer.writeFloat((propertyValue as Float?)!!),
                    false
                )
            }

            is Double -> {
                realmcJNI_realm_set_value(
                    objectPointer,
                    propertyKey,
                    writer.writeDouble((propertyValue as Double?)!!),
                    false
                )
            }

            is ByteArrayValue -> {
                realmcJNI_realm_set_value(
                    objectPointer,
                    propertyKey,
                    writer.writeByteArrayValue((propertyValue as ByteArrayValue)),
                    false
                )
            }

            else -> {
                // Types not matched above are tested in this chain. For example, an ObjectIdValue
                // is first converted to its byte array and then wrapped.
                val valueFactory = o_2.a
                if ((propertyValue is ObjectIdValue)) {
                    realmcJNI_realm_set_value(
                        objectPointer, propertyKey,
                        valueFactory.a((propertyValue as ObjectIdValue).toByteArray()),
                        false
                    )
                } else if ((propertyValue is RealmListRef)) {
                    realmcJNI_realm_set_value(
                        objectPointer,
                        propertyKey,
                        valueFactory.d((propertyValue as d2_2).a),
                        false
                    )
                } else if ((propertyValue is w1_2)) {
                    realmcJNI_realm_set_value(
                        objectPointer,
                        propertyKey,
                        writer.writeRealmObject((propertyValue as w1_2)),
                        false
                    )
                } else if ((propertyValue is RealmDictionaryValue)) {
                    // Dictionaries are encoded by RealmRuntime using the same writer, so that
                    // encoding is also covered by the finish call below.
                    realmcJNI_realm_set_value(
                        objectPointer,
                        propertyKey,
                        RealmRuntime.writeDictionary(propertyValue as RealmDictionaryValue, writer),
                        false
                    )
                } else if ((propertyValue is CollectionTransport)) {
                    val transport: CollectionTransport = ((propertyValue))

                    // This branch does not call the helper. The transport, the writer and four
                    // callbacks go to k_2.b, and each callback is built from the reference, the
                    // property key, the update policy and the map.
                    k_2.b(

                        writer,
                        transport,
                        q1_2(reference, propertyKey, 20),
                        r1_2(reference, propertyKey, updatePolicy, map, 19),
                        PropertyValueCallback(reference, propertyKey, value, updatePolicy, map, 8),
                        PropertyValueCallback(reference, propertyKey, value, updatePolicy, map, 9)
                    )
                } else {
                    // Any other value type throws here, and the message includes the value's
                    // string form.
                    throw IllegalArgumentException(
                        "Unsupported value for transport: " + ((propertyValue as kotlin.Any?))
                    )
                }
            }
        }
        // finish runs only after a branch completes. If any branch throws, including the primary
        // key check above, it is never reached.
        writer.finish()
    }
}
