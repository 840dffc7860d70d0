// Stand-in for Google Play services' internal binder proxy (e_2: b() obtains a request parcel, d() sends it) and
// immutable list (f0_2, zzk = copyOf) and a holder (x5_2) under the shrinker's names.
package com.google.android.gms.internal.play_billing

import android.os.Parcel

/** A value whose b() gives what it holds. */
interface x5_2 {
    fun b(): Any?
}

interface e_2 {
    fun b(): Parcel
    fun d(data: Parcel, code: Int)
}

class f0_2 private constructor(private val items: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]

    companion object {
        @JvmStatic fun zzk(items: Collection<*>?): f0_2 = f0_2(items?.toList() ?: emptyList())
    }
}
