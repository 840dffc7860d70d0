// Stand-in for Firebase Messaging internals under the shrinker's names (package messaging):
// IntentHandler = WakeLockHolder (finishes a wakeful intent), CoreController = the service
// connection whose request queue is flushed. No wake locks or bound services on this host.
package messaging

import android.content.Intent

object IntentHandler {
    const val EXTRA_WAKEFUL = "com.google.firebase.iid.WakeLockHolder.wakefulintent"

    @JvmStatic fun handle(intent: Intent) { intent.removeExtra(EXTRA_WAKEFUL) }
}

class CoreController {
    val store = RequestQueue()

    class RequestQueue {
        val pending = ArrayDeque<Intent>()

        fun dispatch(next: Intent?) { if (next != null) pending.addLast(next) else pending.clear() }
    }
}
