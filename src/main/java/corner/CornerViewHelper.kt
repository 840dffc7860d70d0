package corner

import kotlinx.coroutines.CoroutineDispatcher

/** Holds the coroutine dispatcher of a realm's writer thread (the shrinker merged it under this name; kind 14). */
class CornerViewHelper(val dispatcher: CoroutineDispatcher, val kind: Int) : io.realm.kotlin.internal.util.a_2()
