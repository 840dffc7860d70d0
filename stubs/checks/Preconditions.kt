// Stand-in for Google Play services' Preconditions under the shrinker's name (package checks).
package checks

object Preconditions {
    @JvmStatic fun checkState(message: String, condition: Boolean) = check(condition) { message }
}
