package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A ViewPager2 adapter of fragments; the page count comes from [getItemCount] or [getCount]. */
abstract class FragmentAdapterBase : FragmentStateAdapter {

    constructor(activity: FragmentActivity) : super(activity)

    constructor(fragment: Fragment) : super(fragment)

    /** Pages held by [fragmentManager] (a dialog's child fragments), kept while the pager shows them. */
    constructor(fragmentManager: FragmentManager) : super(fragmentManager, ResumedOwner().lifecycle)

    open fun getCount(): Int = 0

    override fun getItemCount(): Int = getCount()

    private class ResumedOwner : LifecycleOwner {
        override val lifecycle: Lifecycle =
            LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
}
