/*
 * Handles a bottom-tab selection on HomeActivity by matching the selected tab against positions 0
 * to 4, then recolouring the root view from tabColors, showing the fragment at the same index and
 * setting ivBottom's visibility. Each branch indexes binding, fragments and tabColors directly, so
 * the activity must have filled them with an entry for every tab position before any tab is
 * selected. After the branch, the tab's custom view is scaled to 0.8 by two 100 ms animations, and
 * only the second one carries an end action.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import android.view.animation.PathInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.bridetia.healthapp.ViewIds

/**
 * HomeTabSelectedListener: 首页 Tab 切换处理。
 *
 * 根据选中的 Tab（0-4）：
 * 1. 设置根布局背景色
 * 2. 通过 showFragment() 切换 Fragment
 * 3. 控制 ivBottom 可见性（仅 Tab-3 可见）
 * 4. Tab-4 播放自定义视图中的 Lottie 动画
 * 5. 对自定义 Tab 视图执行缩放动画
 */
internal class HomeTabSelectedListener(private val activity: HomeActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val binding = activity.binding
        val fragments = activity.fragments
        val tabColors = activity.tabColors
        // Each branch compares against getTabAt(i), which is null past the last tab, so a null tab
        // would match the first missing position; a tab matching no branch only gets the scaling
        // below.
        when {
            tab == binding.tabLayout.getTabAt(0) -> {
                com.bumptech.glide.c_2.n0("首页")
                binding.root.setBackgroundColor(tabColors[0])
                activity.showFragment(fragments[0])
                binding.ivBottom.visibility = View.GONE
            }
            tab == binding.tabLayout.getTabAt(1) -> {
                com.bumptech.glide.c_2.n0("任务")
                binding.root.setBackgroundColor(tabColors[1])
                activity.showFragment(fragments[1])
                binding.ivBottom.visibility = View.GONE
            }
            tab == binding.tabLayout.getTabAt(2) -> {
                com.bumptech.glide.c_2.n0("商店")
                binding.root.setBackgroundColor(tabColors[2])
                activity.showFragment(fragments[2])
                binding.ivBottom.visibility = View.GONE
            }
            tab == binding.tabLayout.getTabAt(3) -> {
                com.bumptech.glide.c_2.n0("发现")
                binding.root.setBackgroundColor(tabColors[3])
                activity.showFragment(fragments[3])
                // Only this tab shows ivBottom, and every other branch hides it again, so
                // switching away resets it.
                binding.ivBottom.visibility = View.VISIBLE
            }
            tab == binding.tabLayout.getTabAt(4) -> {
                // Tab-4：宠物图标，播放 Lottie 动画
                tab?.customView?.findViewById<LottieAnimationView>(ViewIds.lottieAnim)
                    ?.playAnimation()
                com.bumptech.glide.c_2.n0("宠物信息")
                binding.root.setBackgroundColor(tabColors[4])
                activity.showFragment(fragments[4])
                binding.ivBottom.visibility = View.GONE
            }
        }

        // 所有 Tab：自定义视图在 100ms 内缩放到 0.8。
        tab?.customView?.animate()
            ?.scaleXBy(1.0f)?.scaleYBy(1.0f)
            ?.scaleX(0.8f)?.scaleY(0.8f)
            ?.setInterpolator(PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f))
            ?.setDuration(100L)
            ?.start()

        // 同样的缩放动画，结束时执行后续动作。
        tab?.customView?.animate()
            ?.scaleYBy(1.0f)?.scaleXBy(1.0f)
            ?.scaleX(0.8f)?.scaleY(0.8f)
            ?.setInterpolator(PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f))
            ?.setDuration(100L)
            ?.withEndAction(
                androidx.activity.o_2(tab, 12)
            )
            ?.start()
    }

    /**
     * Deselection does nothing, so the 0.8 scale applied to a tab's custom view on selection is
     * not undone here.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
