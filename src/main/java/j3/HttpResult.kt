package j3

import java.net.HttpURLConnection

/** An opened HTTP GET: its connection, status and body stream. */
class HttpResult(val connection: HttpURLConnection) {
    val code: Int get() = connection.responseCode
    val body get() = connection.inputStream
}
