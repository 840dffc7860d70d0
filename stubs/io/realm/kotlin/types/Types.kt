// Stand-in for Realm Kotlin's io.realm.kotlin.types: object marker interfaces, RealmList, RealmInstant, RealmUUID, MutableRealmInt, RealmAny.
package io.realm.kotlin.types

import io.realm.kotlin.internal.i1_2
import io.realm.kotlin.internal.RealmStore
import io.realm.kotlin.query.RealmQuery

interface BaseRealmObject
interface TypedRealmObject : BaseRealmObject
interface RealmObject : TypedRealmObject, BaseRealmObject
interface EmbeddedRealmObject : TypedRealmObject, BaseRealmObject

/** A plain list; the stand-in keeps objects unmanaged, so the list is what it holds. */
interface RealmList<E> : MutableList<E>

open class RealmListImpl<E>(items: Collection<E> = emptyList()) : ArrayList<E>(items), RealmList<E>

interface RealmInstant : Comparable<RealmInstant> {
    val epochSeconds: Long
    val nanosecondsOfSecond: Int

    companion object {
        @JvmField val MIN: RealmInstant = i1_2(Long.MIN_VALUE, -999_999_999)
        @JvmField val MAX: RealmInstant = i1_2(Long.MAX_VALUE, 999_999_999)
        /** Shrinker name of [MIN]. */
        @JvmField val b: RealmInstant = MIN
        fun from(epochSeconds: Long, nanosecondAdjustment: Int): RealmInstant {
            val s = epochSeconds + Math.floorDiv(nanosecondAdjustment.toLong(), 1_000_000_000L)
            var n = Math.floorMod(nanosecondAdjustment.toLong(), 1_000_000_000L).toInt()
            // Realm keeps seconds and nanoseconds with the same sign
            return if (s < 0 && n > 0) i1_2(s + 1, n - 1_000_000_000) else i1_2(s, n)
        }
        fun now(): RealmInstant = java.time.Instant.now().let { from(it.epochSecond, it.nano) }
    }
}

class RealmUUID private constructor(val bytes: ByteArray) {
    override fun equals(other: Any?) = other is RealmUUID && other.bytes.contentEquals(bytes)
    override fun hashCode() = bytes.contentHashCode()
    override fun toString() = java.util.UUID.nameUUIDFromBytes(bytes).toString()
    companion object {
        fun random(): RealmUUID = from(java.util.UUID.randomUUID().toString())
        fun from(uuid: String): RealmUUID = java.util.UUID.fromString(uuid).let {
            RealmUUID(java.nio.ByteBuffer.allocate(16).putLong(it.mostSignificantBits).putLong(it.leastSignificantBits).array())
        }
    }
}

abstract class MutableRealmInt : Comparable<MutableRealmInt>, Number() {
    abstract fun get(): Long
    abstract fun set(value: Number)
    fun increment(value: Number) = set(get() + value.toLong())
    fun decrement(value: Number) = set(get() - value.toLong())
    override fun compareTo(other: MutableRealmInt) = get().compareTo(other.get())
    override fun toByte() = get().toByte()
    override fun toDouble() = get().toDouble()
    override fun toFloat() = get().toFloat()
    override fun toInt() = get().toInt()
    override fun toLong() = get()
    override fun toShort() = get().toShort()
    override fun equals(other: Any?) = other is MutableRealmInt && other.get() == get()
    override fun hashCode() = get().hashCode()
    override fun toString() = get().toString()
    companion object {
        fun create(value: Long): MutableRealmInt = object : MutableRealmInt() {
            var v = value
            override fun get() = v
            override fun set(value: Number) { v = value.toLong() }
        }
    }
}

/** A value of any supported type. */
class RealmAny private constructor(val value: Any?) {
    override fun equals(other: Any?) = other is RealmAny && other.value == value
    override fun hashCode() = value.hashCode()
    companion object {
        fun create(value: Any?): RealmAny = RealmAny(value)
    }
}
