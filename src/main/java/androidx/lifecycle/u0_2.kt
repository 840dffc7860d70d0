package androidx.lifecycle

/** The shrinker's name for the lifecycle events. */
typealias r_2 = Lifecycle.Event

/**
 * The process lifecycle's state as [androidx.activity.o_2] kind 3 reads it after the last activity paused:
 * [a] started and [b] resumed activities, [c] pause sent, [d] stop sent, [f] the process's registry.
 */
class u0_2(@JvmField val f: LifecycleRegistry) {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = false
    @JvmField var d = false
}
