// Stand-in for Google Play services' resolution-intent task under the shrinker's names: only PurchaseListener's library
// branch names it, behind PlatformUtils.isSupported(), which is false here; each call fails.
package intents

import android.content.Context
import android.content.Intent
import tasks.PendingTask

class IntentTask : PendingTask() {
    fun continueWith(executor: Any?, continuation: Any?): PendingTask = throw UnsupportedOperationException("Play services are not available")
}

object IntentTaskRunner {
    @JvmStatic
    fun start(context: Context, intent: Intent, fallbackToSubs: Boolean): IntentTask = throw UnsupportedOperationException("Play services are not available")
}
