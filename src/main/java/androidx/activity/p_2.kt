package androidx.activity

/** The work an activity's fully-drawn report waits for ([b]), run once by [o_2] kind 0 and then dropped. */
class p_2 {
    @JvmField
    var b: Runnable? = null
}
