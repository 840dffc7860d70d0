package checks

/** Google Play services' null checks (Preconditions.checkNotNull) under the shrinker's names. */
object Guard {
    @JvmStatic fun requireNonNull(value: Any?): Any = requireNotNull(value)

    @JvmStatic fun checkNotNull(value: Any?): Any = requireNotNull(value)
}
