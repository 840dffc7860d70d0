package network

import app.network.HttpClientConfig
import com.bridetia.params.ParamsConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit client of the app backend at the params library's server address. */
class ApiClient private constructor(baseUrl: String) {

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl.trimEnd('/') + "/")
        .client(HttpClientConfig.client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @get:JvmName("apiService")
    val service: ApiService = retrofit.create(ApiService::class.java)

    fun service() = service

    fun getService(): Any = service

    inline fun <reified T> create(): T = retrofit.create(T::class.java)

    companion object {
        @get:JvmName("instanceValue")
        val instance: ApiClient by lazy { ApiClient(ParamsConfig.get().serverUrl) }

        fun instance() = instance

        @JvmStatic
        fun getInstance() = instance
    }
}
