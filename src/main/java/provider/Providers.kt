package provider

/** Makes a value on request (javax.inject Provider under the shrinker's names). */
interface ValueProvider {
    fun createLoader(): Any
}

/** The source a lazy loader takes its values from. */
interface ProviderSource

/** The pool handle (b) and provider source (c) a lazy loader is made from. */
class ProviderPair(@JvmField val b: Any?, @JvmField val c: Any?)
