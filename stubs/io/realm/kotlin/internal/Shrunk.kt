// Stand-in for Realm Kotlin internals the generated accessors' managed branches call, under their real and shrinker
// names (e_2 / CollectionOperatorType, e0_2 / ManagedRealmList, t1_2 / RealmObjectHelper list and text helpers,
// k_2/q1_2/r1_2/s1_2 RealmAny setters, RealmUUIDImpl, RealmInstantImpl). Objects stay unmanaged: none is reached.
@file:Suppress("UNUSED_PARAMETER", "ClassName")
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID

private fun managed(): Nothing = throw UnsupportedOperationException("Managed Realm objects don't exist in the stand-in")

enum class CollectionOperatorType { PRIMITIVE, REALM_ANY, REALM_OBJECT, EMBEDDED_OBJECT }
typealias e_2 = CollectionOperatorType

/** Inserts into a managed list. */
class ListOperator {
    fun insertAll(index: Int, elements: Collection<*>?, updatePolicy: Any?, cache: Any?): Boolean = managed()
    fun l(index: Int, elements: Collection<*>?, updatePolicy: Any?, cache: Any?): Boolean = managed()
}

/** A list read from a managed object (b, nativePointer: its pointer; c, operator: its operator). */
abstract class ManagedRealmList<E> : java.util.AbstractList<E>(), RealmList<E> {
    val nativePointer: NativePointer get() = managed()
    val operator: ListOperator get() = managed()
    val b: NativePointer get() = managed()
    val c: ListOperator get() = managed()
}
typealias e0_2<E> = ManagedRealmList<E>

/** RealmObjectHelper under the shrinker's name: d reads a list, e hash code, f text. */
object t1_2 {
    @JvmStatic fun <E : Any> d(reference: Any?, property: Any?, type: kotlin.reflect.KClass<E>, kind: Any?, isSet: Boolean, isDict: Boolean): ManagedRealmList<E> = managed()
    @JvmStatic fun e(obj: BaseRealmObject): Int = RealmObjectHelper.realmHashCode(obj)
    @JvmStatic fun f(obj: BaseRealmObject): String = RealmObjectHelper.realmToString(obj)
}

/** Sets a RealmAny value through the matching setter. */
object k_2 {
    @JvmStatic fun b(allocator: Any?, value: Any?, vararg setters: Any?): Unit = managed()
}
class q1_2(vararg args: Any?)
class r1_2(vararg args: Any?)
class s1_2(vararg args: Any?)

class RealmUUIDImpl(val bytes: ByteArray)

/** A RealmInstant read from a native timestamp. */
class RealmInstantImpl(ts: Timestamp) : i1_2(ts.seconds, ts.nanoSeconds)
