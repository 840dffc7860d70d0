package crash

import android.content.Context
import android.util.Log

/**
 * The app's last-chance handler of uncaught exceptions: logs the crash, tells [onCrash], then lets the
 * handler that was installed before (the system's) end the process as usual.
 */
class CrashHandler(context: Context, private val onCrash: (Throwable) -> Unit) : Thread.UncaughtExceptionHandler {

    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "Uncaught exception in ${thread.name}", throwable)
        try {
            onCrash(throwable)
        } catch (e: Throwable) {
            Log.e("CrashHandler", "Crash callback failed", e)
        }
        previous?.uncaughtException(thread, throwable)
    }
}
