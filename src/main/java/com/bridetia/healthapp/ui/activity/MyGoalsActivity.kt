/*
 * Shows the user's goals in two tabs on a ViewPager backed by TabFragmentAdapter. TabMediator
 * titles the tabs by position from two string resources, and tab selections go to
 * MyGoalsTabListener. The add button starts hidden. When tapped, it opens HomeActivity on tab
 * index 1 and finishes this screen. The mediator is detached in onDestroy.
 */
package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.view.View
import pd.setOnClick
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.AppKey
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityMyGoalsBinding
import statusbar.applyStatusBarHeight
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import tracking.trackPage

class MyGoalsActivity : BaseBindingActivity<ActivityMyGoalsBinding>() {

    fun setProgressVisible(visible: Boolean) {
        // false uses GONE, so the hidden button takes no space.
        binding.layoutAddBtn.root.visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    var tabMediator: TabMediator? = null

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }

    override fun setupViews() {

        trackPage("\u6211\u7684\u76ee\u6807")
        binding.topView.applyStatusBarHeight()
        setProgressVisible(false)
        binding.layoutAddBtn.btnSave.also {
            it.setIconResource(R.drawable.baseline_add_24)
            it.isEnabled = true
            it.setOnClick {
                val intent = Intent(it.context, HomeActivity::class.java)
                intent.putExtra(AppKey.KEY_TAB_INDEX, 1)
                it.context.startActivity(intent)
                finish()
            }
        }

        binding.ivBack.setOnClick { finish() }
        val tabs = arrayListOf(
            getString(R.string.translation_a_354), getString(
                R.string.translation_a_355
            )
        )
        binding.viewPager.apply {
            // With two tabs, a limit of 1 keeps the other page created while either page is shown.
            offscreenPageLimit = 1
            adapter = TabFragmentAdapter(this@MyGoalsActivity, tabs, 0)
        }

        tabMediator = TabMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position -> tab.text = tabs[position] }
            .also { it.attach() }

        binding.tabLayout.addOnTabSelectedListener(MyGoalsTabListener(this))
    }

    override fun safeInsetBottom(): Boolean = false
}
