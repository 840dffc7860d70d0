/*
 * Base fragment that inflates its view binding through the subclass's bindingInflater, adds
 * optional safe-area padding and calls setupViews and observerUi once the view exists. It tracks
 * visibility only through onResume and onPause. The first time the fragment becomes visible it
 * calls requestData, and requestFirstData can start that same first load from outside. Both paths
 * share firstVisible, so between them they call requestData at most once per instance.
 */
package com.bridetia.core.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.work.g0_2
import androidx.viewbinding.ViewBinding

/**
 * Fragment 封装的基类
 * 生命周期：
 * 1. onCreate()
 * 2. setupViews() : 初始化参数
 * 3. observerUi() : 监听回调结果
 * 4. visibilityChange
 * 5. requestData() : 初始化默认数据，请求基本数据 应该只请求一次
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), IBinding<VB> {

    /**
     * 子类需要实现对应ViewBinding的bindingInflater
     */

    private var _binding: VB? = null
    /**
     * _binding is assigned in onCreateView, so reading binding before that casts a null value.
     */
    override val binding get() = _binding as VB

    override fun <T : ViewBinding> inflateBinding(inflater: LayoutInflater): T {
        return super.inflateBinding(inflater)
    }

    /**
     * 首次对用户可见
     */
    open fun requestData() {}

    open fun observerUi() {}

    /**
     * Holds the last onVisibilityChanged value, which only onResume and onPause supply.
     */
    val isVisibility get() = visible

    private var visible = false
    private var firstVisible = false

    open fun safeInsetTop(): Boolean {
        return false
    }

    open fun safeInsetBottom(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The factory gets attachToParent false, so the fragment framework attaches the returned
        // root itself.
        _binding = bindingInflater(inflater, container, false)
        return requireNotNull(_binding).root
    }

    /**
     * View已经初始化完成
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 处理安全区内边距的通用实现
        binding.root.apply {
            // The insets are added to the root's existing padding rather than replacing it; with
            // neither flag set, the padding stays unchanged.
            val topMargin = if (safeInsetTop()) {
                paddingTop + g0_2.N(binding.root)
            } else paddingTop
            val bottomMargin = if (safeInsetBottom()) {
                paddingBottom + g0_2.E(binding.root)
            } else paddingBottom
            setPadding(paddingLeft, topMargin, paddingRight, bottomMargin)
        }

        // requestData is not called here; it waits for onResume or requestFirstData.
        setupViews()
        observerUi()
    }

    private fun invisibleToVisible() {
        // Loads only on the first change to visible; later resumes find firstVisible already true
        // and do nothing.
        if (visible && !firstVisible) {
            firstVisible = true
            requestData()
        }
    }

    /**
     * 父类Fragment使用 hide() 和 show() 来切换显示时,这个方法不会被回调
     * 只会在 Fragment 被添加 或 重新从返回栈恢复 时被调用
     */

    override fun onResume() {
        super.onResume()
        onVisibilityChanged(true)
    }

    override fun onPause() {
        super.onPause()
        onVisibilityChanged(false)
    }

    /**
     * Overrides must call super, otherwise visible is never updated and the first requestData from
     * onResume never happens.
     */
    open fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        invisibleToVisible()
    }

    /**
     * Starts the first load without waiting for onResume; a later onResume then skips requestData
     * because firstVisible is already true.
     */
    fun requestFirstData() {
        if (!firstVisible) {
            firstVisible = true
            requestData()
        }
    }

    // binding 的工厂方法
    abstract val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> VB

    abstract fun setupViews()


}
