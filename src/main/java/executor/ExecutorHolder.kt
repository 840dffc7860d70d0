package executor

import java.util.concurrent.ExecutorService

/** The one background executor the lists share to work out their differences. */
object ExecutorHolder {
    @JvmField val lock = Any()
    @JvmField var executor: ExecutorService? = null
}
