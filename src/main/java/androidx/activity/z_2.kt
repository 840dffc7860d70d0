package androidx.activity

/** Stand-in for the activity's fully-drawn reporter under the shrinker's name: [c] runs its posted report ([report]). */
abstract class z_2 {
    abstract fun report()

    companion object {
        @JvmStatic
        fun c(reporter: z_2) = reporter.report()
    }
}
