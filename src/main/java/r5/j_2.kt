package r5

/** Stand-in for Google datatransport's Uploader under the shrinker's name: its event stores [c] and [i]. */
abstract class j_2 {
    abstract val c: Any
    abstract val i: Any
}
