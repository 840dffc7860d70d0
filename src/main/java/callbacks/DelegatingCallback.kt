package callbacks

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CompletableFuture

/** Retrofit's future body callback: completes [delegate] (a CompletableFuture) with the body, or with the failure. */
class DelegatingCallback(@JvmField val delegate: Any?, val kind: Int) : Callback<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val future get() = delegate as CompletableFuture<Any?>

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) future.complete(response.body()) else future.completeExceptionally(HttpException(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}
