package kc

import io.realm.kotlin.internal.a1_2
import io.realm.kotlin.internal.interop.NativePointer

/** Stand-in for Realm Kotlin's migration-time realm (configuration [a], realm pointer [b], [c] 1 the old realm) under the shrinker's name. */
class a_2(@JvmField val a: a1_2, @JvmField val b: NativePointer, @JvmField val c: Int)
