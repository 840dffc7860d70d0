package androidx.credentials

/** Stand-in for the gms task executor (kind [a]) under the shrinker's name: only PurchaseListener's library branch makes one. */
class g(@JvmField val a: Int)
