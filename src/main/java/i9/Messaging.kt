// Stand-in for Firebase Messaging internals under the shrinker's names: only CallbackDispatcher's library branches name them.
package i9

import android.content.Intent

/** Handles a message intent ([a]). */
fun interface g { fun a(intent: Intent) }

/** The token requests in flight, by key ([b]). */
class i_2 {
    @JvmField
    val b: MutableMap<String, Any?> = HashMap()
}
