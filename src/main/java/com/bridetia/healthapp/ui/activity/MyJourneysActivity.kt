/*
 * Hosts a ViewPager2 with tabs titled from two string resources. A TabLayoutMediator names each
 * tab and keeps the tabs and pages in sync; it is attached in setupViews and detached in
 * onDestroy. The add-button container is hidden at start and changes only through
 * setEmptyStateVisible. Its click goes to MyJourneysClickHandler.
 */
package com.bridetia.healthapp.ui.activity

import androidx.core.view.isVisible
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.DrawableResources
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.ActivityMyJourneysBinding
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import utils.applyRootInset
import ui.onClick as setSingleClick

class MyJourneysActivity : BaseBindingActivity<ActivityMyJourneysBinding>() {
    private var mediator: TabMediator? = null

    override fun safeInsetBottom(): Boolean = false

    override fun setupViews() {
        applyRootInset(binding.topView)
        // Starts hidden; only setEmptyStateVisible shows it.
        setEmptyStateVisible(false)
        binding.layoutAddBtn.btnSave.apply {
            setIconResource(DrawableResources.baseline_add_24)
            isEnabled = true
            setSingleClick {
                MyJourneysClickHandler(this, this@MyJourneysActivity).invoke(it)
            }
        }
        binding.ivBack.let { back ->
            back.setSingleClick { finish() }
        }
        val titles = arrayListOf(
            getString(StringIds.translation_a_354),
            getString(StringIds.translation_a_355)
        )
        binding.apply {
            // Keeps one neighbouring page alive beside the visible one.
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = TabFragmentAdapter(this@MyJourneysActivity, titles, 1)

            // The adapter must be set before attach(), because TabLayoutMediator throws if the
            // ViewPager2 has no adapter.
            mediator = TabMediator(
                tabLayout,
                viewPager
            ) { tab, position ->
                tab.text = titles[position]
            }

            mediator?.attach()

            tabLayout.addOnTabSelectedListener(MyJourneysTabListener(this@MyJourneysActivity))
        }
    }


    /**
     * Shows or hides the whole add-button container, not just the button.
     */
    fun setEmptyStateVisible(visible: Boolean) {
        binding.layoutAddBtn.root.isVisible = visible
    }

    private fun onTabSelectedPerformed(tab: Tab) {

    }

    private fun onTabUnselectedPerformed(tab: Tab) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the mediator's listeners from the tab layout and pager.
        mediator?.detach()
    }

}
