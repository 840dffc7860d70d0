package listener

/** Told when something (a text typed out, an animation) has finished. */
fun interface CompletionListener {
    fun onComplete()
}
