package exception

/** A server answer that reports a failure: its [code] and the message to show. */
class ApiException(val code: Int, message: String?) : RuntimeException(message)
