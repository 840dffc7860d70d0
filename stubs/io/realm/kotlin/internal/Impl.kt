// Stand-in for Realm Kotlin's implementation classes under their shrinker names: h1_2 (RealmImpl), p2_2 (the write
// transaction's MutableRealm), a1_2 (RealmConfigurationImpl), query.b_2 / query.g (object and single queries),
// i1_2 (RealmInstantImpl), f2_2 (copy helpers); all working on RealmStore.
package io.realm.kotlin.internal

import io.realm.kotlin.Configuration
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.query.b_2
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmListImpl
import java.io.File
import java.util.IdentityHashMap
import kotlin.reflect.KClass

open class a1_2(
    override val name: String,
    val directory: String,
    override val schemaVersion: Long,
    val schema: Set<KClass<out BaseRealmObject>>,
    /** Asset copied into place when the file doesn't exist yet (Realm's initialRealmFile). */
    val initialAsset: String?,
    val encryptionKey: ByteArray?,
) : RealmConfiguration, p_2 {
    /** Native configuration hook (managed path only). */
    val k: Function1<Any?, Any?> get() = throw UnsupportedOperationException("No native configuration in the stand-in")
    override val path: String get() = File(directory, name).path
    /** Model classes -> their companions (mapOfKClassWithCompanion). */
    val f: Map<KClass<*>, Any?> get() = schema.associateWith { k -> runCatching { k.java.getDeclaredField("Companion").also { it.isAccessible = true }.get(null) }.getOrNull() }
}

/** Reading side shared by the realm and its write transactions. */
abstract class BaseRealmImpl(open val configuration0: a1_2) : TypedRealm, hc.d_2 {
    val store: RealmStore get() = RealmStore.get(configuration0)
    override val configuration: a1_2 get() = configuration0
    fun schemaVersion(): Long = configuration.schemaVersion
    override fun <T : BaseRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): b_2<T> =
        b_2<T>(store, clazz.java) { if (RealmMeta.of(clazz.java).embedded) store.embedded(clazz.java) else store.table(clazz.java) }.c(query, *args)
    /** Shrinker name of [query]. */
    fun <T : BaseRealmObject> L(clazz: KClass<T>, query: String, vararg args: Any?): b_2<T> = query(clazz, query, *args)
    override fun <T : BaseRealmObject> copyFromRealm(obj: T, depth: UInt): T = f2_2.copy(obj, depth)
    /** copyFromRealm with a signed depth (negative: everything); [z] is its shrinker name. */
    fun <T : BaseRealmObject> copyFromRealm(obj: T, depth: Int): T = f2_2.copy(obj, if (depth < 0) UInt.MAX_VALUE else depth.toUInt())
    override fun z(obj: Any, depth: Int): Any = f2_2.copy(obj, if (depth < 0) UInt.MAX_VALUE else depth.toUInt())
    override fun <T : BaseRealmObject> copyFromRealm(collection: Iterable<T>, depth: UInt): List<T> = collection.map { f2_2.copy(it, depth) }
}

open class h1_2(configuration: a1_2) : BaseRealmImpl(configuration), Realm {
    private var closed = false
    init { store }
    override suspend fun <R> write(block: MutableRealm.() -> R): R = writeBlocking(block)
    override fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        val s = store
        return s.write { val tx = p2_2(this); try { tx.block() } finally { tx.done = true } }
    }
    /** Shrinker name of [writeBlocking]; the block may be typed on any realm class. */
    @Suppress("UNCHECKED_CAST")
    fun <R> M(block: Function1<Nothing, R>): R = writeBlocking { (block as Function1<Any, R>).invoke(this) }
    override fun close() { closed = true; RealmStore.release(configuration.path) }
    override val isClosed: Boolean get() = closed
}

/** The MutableRealm handed to write blocks. */
open class p2_2(val realm: h1_2) : BaseRealmImpl(realm.configuration), MutableRealm {
    /** The native write transaction's constructor (realm, configuration, scheduler): never used by the stand-in. */
    constructor(realm: Any?, configuration: p_2?, scheduler: Any?) : this(realm as h1_2)
    var done = false
    override fun <T : BaseRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T {
        check(!done) { "Cannot modify managed objects outside of a write transaction." }
        @Suppress("UNCHECKED_CAST")
        return store.copyToRealm(instance, updatePolicy) as T
    }
    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseRealmObject> findLatest(obj: T): T? = store.findLatest(obj) as T?
    override fun delete(deleteable: Any) {
        when (deleteable) {
            is Iterable<*> -> deleteable.toList().forEach { it?.let(::delete) }
            is io.realm.kotlin.query.RealmQuery<*> -> delete(deleteable.find())
            else -> store.delete(deleteable)
        }
    }
    override fun <T : BaseRealmObject> delete(schemaClass: KClass<T>) = store.table(schemaClass.java).toList().forEach { store.delete(it) }
    override fun deleteAll() = store.tables.keys.toList().forEach { c -> store.table(c).toList().forEach { store.delete(it) } }
    override fun cancelWrite() {}

    /** Shrinker names: copyToRealm, delete, findLatest. */
    fun <T : BaseRealmObject> P(instance: T, updatePolicy: hc.e_2): T = copyToRealm(instance, updatePolicy.policy)
    fun Q(deleteable: Any) = delete(deleteable)
    fun <T : BaseRealmObject> R(obj: T): T? = findLatest(obj)
}

/** RealmInstant kept as seconds and nanoseconds (fields a, b under the shrinker's names). */
open class i1_2(@JvmField val a: Long, @JvmField val b: Int) : RealmInstant {
    override val epochSeconds: Long get() = a
    override val nanosecondsOfSecond: Int get() = b
    override fun compareTo(other: RealmInstant): Int =
        if (a != other.epochSeconds) a.compareTo(other.epochSeconds) else b.compareTo(other.nanosecondsOfSecond)
    override fun equals(other: Any?) = other is RealmInstant && other.epochSeconds == a && other.nanosecondsOfSecond == b
    override fun hashCode() = (a * 31 + b).hashCode()
    override fun toString() = "RealmInstant(epochSeconds=$a, nanosecondsOfSecond=$b)"
}

/** Copies out of the store (copyFromRealm): detached deep copies down to [depth] links. */
object f2_2 {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> copy(obj: T, depth: UInt = UInt.MAX_VALUE, seen: IdentityHashMap<Any, Any> = IdentityHashMap()): T {
        seen[obj]?.let { return it as T }
        val m = RealmMeta.of(obj.javaClass)
        val c = m.newInstance()
        seen[obj] = c
        for (p in m.props) {
            val v = p.get(obj)
            p.set(c, when {
                v == null -> null
                p.isList -> RealmListImpl((v as List<*>).mapNotNull { e -> if (e != null && p.isObject) (if (depth > 0u) copy(e, depth - 1u, seen) else null) else e })
                p.isObject -> if (depth > 0u || RealmMeta.of(v.javaClass).embedded) copy(v, if (depth > 0u) depth - 1u else 0u, seen) else null
                else -> v
            })
        }
        return c as T
    }
    /** Copies an unmanaged object into a managed realm through the native layer (never reached here). */
    @JvmStatic fun <T> a(realm: Any?, mediator: Any?, obj: T, policy: Any?, cache: Any?): T =
        throw UnsupportedOperationException("Managed Realm objects don't exist in the stand-in")

    /** The realm holding [obj], or null when it is unmanaged. */
    @JvmStatic fun c(obj: Any): hc.d_2? = RealmStore.of(obj)?.let { h1_2(it.config) }
}
