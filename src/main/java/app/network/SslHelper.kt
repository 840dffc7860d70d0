package app.network

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** The TLS socket factory and trust manager HttpClientConfig sets up once. */
object SslHelper {
    var sslSocketFactory: SSLSocketFactory? = null
    var trustManager: X509TrustManager? = null
}
