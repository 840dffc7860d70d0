package app.network

import android.text.TextUtils
import interceptors.AppInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.InputStream
import java.security.KeyStore
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

abstract class HttpClientConfig {

    companion object {
        val client : OkHttpClient = run {

            newClientBuilder().build()

            newClientBuilder()
                .addInterceptor(AppInterceptor())
                .build()
        }

        var locale: Locale = Locale.getDefault()
        val headers = LinkedHashMap<String, String>()

        @JvmName("updateLocale")
        fun setLocale(locale: Locale) {
            this.locale = locale
            headers.put("Accept-Language", acceptLanguage())
        }

        fun acceptLanguage(): String {
            val locale = this.locale
            val languageCode = locale.language
            val countryCode = locale.country
            val acceptLanguage = StringBuilder(languageCode)
            if (!TextUtils.isEmpty(countryCode)) {
                acceptLanguage.append('-').append(countryCode)
                acceptLanguage.append(',').append(languageCode).append(";q=0.8")
            }
            return acceptLanguage.toString()
        }

        fun newClientBuilder(): OkHttpClient.Builder {
            val builder = OkHttpClient.Builder()
            builder.readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .proxySelector(AppProxySelector())
            val interceptor = HttpLoggingInterceptor()
            // modify the level by yourself
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            builder.addNetworkInterceptor(interceptor)
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
                trustManagerFactory.init(null as KeyStore?)
                var trustManager: X509TrustManager? = null
                for (manager in trustManagerFactory.trustManagers) {
                    if (manager is X509TrustManager) {
                        trustManager = manager
                        break
                    }
                }
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf<TrustManager?>(trustManager), null)
                SslHelper.sslSocketFactory = sslContext.socketFactory
                SslHelper.trustManager = trustManager
            } catch (ignore: Exception) {
            }
            if (SslHelper.sslSocketFactory != null && SslHelper.trustManager != null) {
                builder.sslSocketFactory(SslHelper.sslSocketFactory!!, SslHelper.trustManager!!)
            }
            return builder
        }
    }
}
