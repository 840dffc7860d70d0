package interceptors

import app.network.HttpClientConfig
import com.orhanobut.hawk.Hawk
import okhttp3.Interceptor
import okhttp3.Response

/** Puts the app's common request headers (HttpClientConfig.headers) and the session token on every request. */
class AppInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in HttpClientConfig.headers) builder.header(name, value)
        if (Hawk.isBuilt()) Hawk.get<String?>("user_token", null)?.let { builder.header("token", it) }
        return chain.proceed(builder.build())
    }
}
