// Stand-in for Realm Kotlin's value transports (memory allocators of the managed setters; never reached here).
@file:Suppress("UNUSED_PARAMETER")
package memory

import io.realm.kotlin.internal.interop.realm_value_t

private fun managed(): Nothing = throw UnsupportedOperationException("Managed Realm objects don't exist in the stand-in")

/** An allocator of native values, freed after a write (many shrinker names for the same calls). */
open class TrackingAllocator(size: Int = 0) {
    fun stringTransport(v: String?): realm_value_t = managed()
    fun byteArrayTransport(v: ByteArray?): realm_value_t = managed()
    fun longTransport(v: Long?): realm_value_t = managed()
    fun booleanTransport(v: Boolean?): realm_value_t = managed()
    fun timestampTransport(v: Any?): realm_value_t = managed()
    fun floatTransport(v: Float?): realm_value_t = managed()
    fun doubleTransport(v: Double?): realm_value_t = managed()
    fun decimal128Transport(v: Any?): realm_value_t = managed()
    fun objectTransport(v: Any?): realm_value_t = managed()
    fun nullTransport(): realm_value_t = managed()
    fun free(): Unit = managed()
    // shrinker names
    fun X(v: ByteArray?): realm_value_t = managed()
    fun W(v: Any?): realm_value_t = managed()
    fun f0(v: Any?): realm_value_t = managed()
    fun n0(v: Any?): realm_value_t = managed()
    fun m0(v: String?): realm_value_t = managed()
    fun d0(): Unit = managed()
    // other names
    fun writeLong(v: Long?): realm_value_t = managed()
    fun release(): Unit = managed()
    fun fromByteArray(v: ByteArray?): realm_value_t = managed()
    fun fromValue(v: Any?): realm_value_t = managed()
    fun transportBytes(v: ByteArray?): realm_value_t = managed()
    fun transportObject(v: Any?): realm_value_t = managed()
    fun transportLong(v: Long?): realm_value_t = managed()
    fun g0(): realm_value_t = managed()
    fun writeString(v: String?): realm_value_t = managed()
    fun writeBinary(v: ByteArray): realm_value_t = managed()
    fun writeBoolean(v: Boolean): realm_value_t = managed()
    fun writeFloat(v: Float): realm_value_t = managed()
    fun writeDouble(v: Double): realm_value_t = managed()
    fun writeNativeObject(v: io.realm.kotlin.internal.interop.p0_2): realm_value_t = managed()
    fun writeByteArrayValue(v: org.mongodb.kbson.BsonBinary): realm_value_t = managed()
    fun writeRealmObject(v: io.realm.kotlin.internal.RealmObjectReference<*>): realm_value_t = managed()
    fun toRealmValue(v: Any?): realm_value_t = managed()
    fun stringValue(v: String?): realm_value_t = managed()
    fun booleanValue(v: Boolean?): realm_value_t = managed()
    fun byteArrayValue(v: ByteArray?): realm_value_t = managed()
    fun finish(): Unit = managed()
}

object Allocators {
    @JvmStatic fun trackingAllocator(): TrackingAllocator = TrackingAllocator()
    @JvmStatic fun scope(): TrackingAllocator = TrackingAllocator()
}

typealias RealmValueWriter = TrackingAllocator
