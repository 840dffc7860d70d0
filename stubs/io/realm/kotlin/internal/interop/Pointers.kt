// Stand-in for Realm Kotlin's cinterop pointer types (NativePointer, LongPointerWrapper): present for the managed
// branches of the generated accessors, never reached.
package io.realm.kotlin.internal.interop

interface NativePointer

class LongPointerWrapper(val ptr: Long) : NativePointer {
    constructor(ptr: Long, managed: Boolean) : this(ptr)
    fun `getPtr$cinterop_release`(): Long = ptr
}

interface RealmObjectT
interface RealmT
