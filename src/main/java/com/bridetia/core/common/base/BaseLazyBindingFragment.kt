/*
 * Base fragment that loads data lazily inside pager-style containers and nested fragments. Signals
 * from setUserVisibleHint, onResume, onPause, onHiddenChanged and view creation all funnel into
 * dispatchUserVisibleHint. That method keeps mUserVisible as the single visible state and drops
 * repeated values. The first show after the view exists calls requestData once; every show with a
 * view calls onFragmentResume and every hide calls onFragmentPause. Show and hide are pushed down
 * to lazy child fragments, and a child is not shown while its parent counts as invisible.
 */
package com.bridetia.core.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseLazyBindingFragment<VB : ViewBinding> : Fragment(), IBinding<VB> {
    /**
     * 子类需要实现对应ViewBinding的bindingInflater
     */
    private var _binding: VB? = null
    override val binding get() = _binding as VB

    override fun <T : ViewBinding> inflateBinding(inflater: LayoutInflater): T {
        return super.inflateBinding(inflater)
    }

    /**
     * The visible state as this class tracks it; only dispatchUserVisibleHint changes it.
     */
    private var mUserVisible = false
    /**
     * True between onCreateView and onDestroyView; a show while it is false loads no data and does
     * not call onFragmentResume.
     */
    private var mViewCreated = false
    /**
     * Starts true and is cleared on the first show that has a view; it is never reset, so
     * requestData runs at most once per instance, even when the view is recreated.
     */
    private var mFirstVisible = true

    open fun onFragmentPause() {}

    open fun onFragmentResume() {}

    /**
     * 数据加载
     */
    abstract fun requestData()

    abstract fun observerUi()

    abstract fun setupViews()

    // region viewpager嵌套Fragment解决方案
    private fun isSupportUserVisible(): Boolean = mUserVisible

    /**
     * A fragment with no parent counts as visible; a lazy parent answers with its own tracked
     * state, and any other parent with Fragment.isVisible.
     */
    private fun isParentVisible(): Boolean {
        val supportFragment = parentFragment ?: return true
        if (supportFragment is BaseLazyBindingFragment<*>) {
            return supportFragment.isSupportUserVisible()
        } else return supportFragment.isVisible
    }

    private fun dispatchUserVisibleHint(isVisibleToUser: Boolean) {
        // 当父类 Fragment 不可见时，不处理子 Fragment 可见性
        if (isVisibleToUser && !isParentVisible()) return
        // Duplicate signals are dropped, so a second show without a hide in between does nothing.
        if (mUserVisible == isVisibleToUser) return

        mUserVisible = isVisibleToUser
        // A show with no view yet still sets mUserVisible to true but runs nothing else.
        if (isVisibleToUser) {
            if (mViewCreated) {
                if (mFirstVisible) {
                    mFirstVisible = false
                    requestData()
                }
                onFragmentResume()
                dispatchChildVisibleState(true)
            }
        } else {
            // A hide reaches the children before this fragment's own onFragmentPause, the reverse
            // of the show order.
            dispatchChildVisibleState(false)
            onFragmentPause()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater(inflater, container, false)
        mViewCreated = true
        // This runs before onViewCreated, so on the first show requestData and onFragmentResume
        // are called before setupViews and observerUi.
        if (!isHidden && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observerUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mFirstVisible is not reset, so a recreated view does not call requestData a second time.
        mViewCreated = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before the view exists is only stored by the super call;
        // onCreateView reads userVisibleHint later and applies it.
        if (!mViewCreated) return
        if (isVisibleToUser && !mUserVisible) {
            dispatchUserVisibleHint(true)
        } else if (!isVisibleToUser && mUserVisible) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Before the first load, onResume does nothing; the first show comes from onCreateView,
        // setUserVisibleHint or onHiddenChanged.
        if (!mFirstVisible) {
            if (!isHidden && !mUserVisible && userVisibleHint) {
                dispatchUserVisibleHint(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides only while this page holds the user-visible hint, so onResume can show it again
        // through the same checks.
        if (mUserVisible && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Driven by hide and show transactions; a show still passes the parent-visibility and
        // duplicate checks.
        if (hidden) {
            dispatchUserVisibleHint(false)
        } else {
            dispatchUserVisibleHint(true)
        }
    }
    // endregion

    private fun dispatchChildVisibleState(visible: Boolean) {
        val childFragmentManager = childFragmentManager
        val fragments = childFragmentManager.fragments
        if (fragments.isEmpty()) return

        fragments.forEach { child ->
            if (child is BaseLazyBindingFragment<*> && !child.isHidden && child.userVisibleHint) {
                child.dispatchUserVisibleHint(visible)
            }
        }
    }

    // binding 的工厂方法
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

}
