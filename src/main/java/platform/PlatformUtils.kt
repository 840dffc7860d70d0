package platform

/** Stand-in for Google Play services' platform check under the shrinker's name: there are no Play services here, so it is never supported. */
object PlatformUtils {
    @JvmStatic
    fun isSupported(): Boolean = false
}
