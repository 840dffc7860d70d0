// Stand-in for Dagger's Provider (javax.inject) under the shrinker's name, as Google's datatransport uses it.
package inject

fun interface ValueSource {
    fun get(): Any?
}
