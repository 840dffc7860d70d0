// Stand-in for Realm Kotlin internals under their shrinker names that only the native paths of the decompiled code
// touch (configuration pointers, realm references, dictionary/set operators, dynamic realms). They exist with the
// members named; none is reached, as the stand-in keeps objects unmanaged.
@file:Suppress("UNUSED_PARAMETER", "ClassName")
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

private fun native(): Nothing = throw UnsupportedOperationException("Realm's native layer is not available in the stand-in")

/** Internal configuration (a1_2 is one). */
interface p_2

/** Native realm configuration (z_2) and the realm pointer it opens (a0_2). */
class z_2 {
    val e: Scheduler get() = native()
    class Scheduler { val b: Any get() = native() }
}
class a0_2(config: z_2, pointer: NativePointer)

/** Frozen / live realm references and their state. */
open class o_2
open class n2_2
class h2_2(reference: n2_2)
class t2_2 {
    val c: RealmRef get() = native()
    val d: Any get() = native()
    class RealmRef { val b: Any get() = native() }
}

/** Something that can be imported into a realm as a typed (k_2) or dynamic (ic.a_2) object. */
interface r0_2 {
    fun k(type: KClass<*>): BaseRealmObject
}

/** The realm owning a managed object (t() gives its schema mediator). */
class RealmOwner { fun t(): Any = native() }

/** Dictionary (y0_2) and set (z0_2) operators of a managed collection. */
class y0_2 {
    val e: Boolean get() = native()
    val b: RealmOwner get() = native()
    val a_3: Any get() = native()
    val d: NativePointer get() = native()
    fun B(value: Any?, key: Any?): Any? = native()
}
class z0_2 {
    val d: Boolean get() = native()
    val b: RealmOwner get() = native()
    val a_3: Any get() = native()
    val c: NativePointer get() = native()
}

/** A decimal value read from a managed object. */
class d2_2(@JvmField val a: Any?)
