package xc

/** Something that can be let go of: k() releases it. */
interface Disposable {
    fun k()
}
