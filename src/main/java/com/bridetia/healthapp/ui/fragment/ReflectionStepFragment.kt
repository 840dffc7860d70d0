/*
 * Hosts the reflection steps: a ViewPager of per-question child fragments with a step progress
 * view, sharing one activity-scoped LiveDataViewModel with them. Each non-null entry emitted by
 * loadingLiveData is handed to ViewActionFunction together with this fragment. Children move
 * between pages by calling goPrevious and goNext, the system back button maps to goPrevious, and a
 * BottomInsetTracker stores the keyboard height and forwards it to a resumed answer page. Past the
 * last page, goNext either navigates to the summary screen or runs
 * completeReflectionStepCoroutine, depending on the entry's showSummarize flag.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ext.hideKeyboard
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.FragmentReflectionStepBinding
import com.bridetia.healthapp.viewmodel.LiveDataViewModel
import ui.insets.BottomInsetTracker

/**
 * 反思步骤页：含 top_view、stepView 与 ViewPager 子页面，最后一步后跳转总结页或完成反思。
 */
class ReflectionStepFragment : BaseBindingFragment<FragmentReflectionStepBinding>() {

    /** 当前键盘高度（px），由 ReflectionAnswerFragment 读取并应用偏移 */
    var keyboardHeight: Int = 0
        set

    /** 复用外层 Activity 的 ViewModel，子 Fragment 共享同一 loadingLiveData 数据 */
    val viewModel by activityViewModels<LiveDataViewModel>()
    /**
     * Page fragments by position; goNext treats its size as the page count, and the keyboard
     * tracker indexes it with the pager's current item.
     */
    val fragments = ArrayList<Fragment>()
    val pageItems = ArrayList<Any>()

    override fun observerUi() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            com.bridetia.core.component.dialog.ViewActionFunction(this, 26).invoke(it)
        }
    }

    override fun setupViews() {
        // 适配 top_view 的状态栏/刘海区域
        androidx.work.g0_2.o0(binding.topView)
        // Registered with viewLifecycleOwner, so it is removed together with the view; while
        // enabled it consumes back presses, which then only step backward or finish the activity
        // through goPrevious.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goPrevious()
                }
            })
        // 全局键盘高度跟踪：记录 keyboardHeight，并推送给当前页的 ReflectionAnswerFragment
        activity?.let { act ->
            BottomInsetTracker(null).attach(act) { height, _ ->
                keyboardHeight = height
                (fragments.getOrNull(binding.viewPager.currentItem) as? ReflectionAnswerFragment)
                    ?.takeIf { it.isResumed }
                    ?.adjustForKeyboard(height)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReflectionStepBinding =
        FragmentReflectionStepBinding::inflate

    // ── 供子 Fragment 调用的步骤切换 ──────────────────────────────────────────
    fun goPrevious() {
        if (binding.viewPager.currentItem > 0) {
            // 切换到前一页
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            // Progress steps are 1-based: going back from index 2 to index 1 shows step 2.
            binding.stepView.setProStep(binding.viewPager.currentItem + 1)
        } else {
            // 当前在第一页，退出反思流程
            activity?.finish()
        }
    }

    /**
     * 下一步；最后一页时收起键盘，再跳转总结页或完成反思。
     */
    /** Back to the previous step page (the progress follows). */
    fun goBack() {
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            binding.stepView.setProStep(binding.viewPager.currentItem + 1)
        }
    }

    fun goNext() {
        // With 3 pages, Next from indices 0 and 1 advances, while index 2 takes the finishing
        // branch; an empty list also takes that branch, since size - 1 is -1.
        if (binding.viewPager.currentItem < fragments.size - 1) {
            // 切换到下一页，同时更新进度条
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            binding.stepView.setProStep(binding.viewPager.currentItem + 1)
        } else {
            // 最后一页：收起键盘
            binding.root.hideKeyboard()
            // Past the last page nothing happens if no entry has loaded yet, although the keyboard
            // has already been hidden.
            val entry = viewModel.loadingLiveData.value ?: return
            if (entry.showSummarize) {
                // 需要展示总结页
                androidx.work.g0_2.t(this).navigate(ViewIds.action_reflectionStepFragment_to_reflectionSummarizeFragment, null, null, null)
            } else {
                // 无总结页：直接完成流程
                com.bumptech.glide.d_2.D(lifecycleScope) {
                    completeReflectionStepCoroutine(this@ReflectionStepFragment, entry)
                }
            }
        }
    }

}
