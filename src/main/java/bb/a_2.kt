package bb

/** The end actions the shrinker merged, picked by [kind]; kind 5, after a sheet has risen to its peek height, has nothing left to do. */
class a_2(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
