package androidx.core.view

import android.content.Context

/**
 * Stand-in for a library callback the shrinker merged under this name, picked by [kind]: Firebase's library-version
 * extractor ([b] = extract; CallbackDispatcher's library branch) and a gms task continuation (kind 6; PurchaseListener's).
 * Neither is reached here.
 */
open class h(@JvmField val kind: Int) {
    open fun b(context: Context): String = throw UnsupportedOperationException("Firebase is not available in the stand-in")
}
