package k1

/** Hands out a value on request (a provider under the shrinker's name). */
interface ModelLoader {
    fun get(): Any?
}
