package result

/** Told the result a started screen handed back. */
fun interface ResultCallback {
    fun onResult(result: Any?)
}
