// Stand-in for Retrofit's CallCancelCompletableFuture under the shrinker's name (package-private in Retrofit).
package retrofit2

import java.util.concurrent.CompletableFuture

class h(private val call: Call<*>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
