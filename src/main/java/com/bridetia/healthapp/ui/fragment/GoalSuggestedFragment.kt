/*
 * Shows suggested goals for a category taken from the arguments, with a footer row and a save
 * button. The list is dimmed behind a lock overlay according to a flag resolved from isVip.
 * setupViews registers a listener with CallbackRegistry, configures the RecyclerView with its
 * GoalEntryAdapter and styles the save button. requestData reads the arguments and launches
 * GoalSuggestedLoader in lifecycleScope, and onDestroy removes the listener again.
 */
package com.bridetia.healthapp.ui.fragment

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentGoalSuggestedBinding
import com.bridetia.healthapp.databinding.LayoutGoalTaskFooterBinding
import com.bridetia.healthapp.dialog.ActionRunnable
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.ui.activity.GoalCreateListener
import adapter.GoalEntryAdapter
import app.decoration.SpacingDecoration
import util.DensityUtil
import base.BaseItemAdapter
import launcher.ActivityLauncher
import app.network.AdapterFactory
import pd.GoalFormatter
import kotlinx.coroutines.launch

class GoalSuggestedFragment : BaseBindingFragment<FragmentGoalSuggestedBinding>() {
    var categoryId = 0
    var isVip = false
    /**
     * AdapterFactory creates the adapter on first read, and the same instance is reused for every
     * later view of this fragment.
     */
    val adapterLazy = lazy(AdapterFactory(26))
    val vipStateListener = ActionRunnable(this@GoalSuggestedFragment, 9)
    val adapter: GoalEntryAdapter
        get() = adapterLazy.value as GoalEntryAdapter
    var onSelected: GoalCreateListener? = null

    val items = ArrayList<Any>()
    override val bindingInflater = GoalSuggestedBindingInflater

    // Dims the list and shows the lock overlay while the content is locked
    fun updateVipState() {
        // The locked state comes from resolveFlag applied to isVip, not from isVip directly. When
        // locked, alpha is 0.2 and the overlay is shown; when unlocked, alpha is 1.0 and GONE
        // takes the overlay out of layout entirely.
        val locked = app.features.resolveFlag(isVip)
        binding.recyclerView.alpha = if (locked) 0.2f else 1.0f
        binding.llLock.visibility = if (locked) View.VISIBLE else View.GONE
    }

    override fun setupViews() {
        // The same listener object is added here and removed in onDestroy, so removal depends on
        // it being this exact field instance.
        CallbackRegistry.tertiaryFactory.getInstance().addAction(vipStateListener)
        binding.recyclerView.apply {
            // Each spacing value is converted from dp to pixels before it reaches the decoration.
            addItemDecoration(
                SpacingDecoration(
                    DensityUtil.dp(10),
                    DensityUtil.dp(10),
                    DensityUtil.dp(8)
                )
            )
            adapter = this@GoalSuggestedFragment.adapter
        }
        adapter.setDiffCallback(ActivityLauncher(27))

        adapter.footerWithEmptyEnable = true
        val footer = LayoutGoalTaskFooterBinding.inflate(layoutInflater).root
        BaseItemAdapter.addFooter(adapter, footer)
        adapter.setOnItemClickListener(com.belberen.billing.repository.MultiListener(this@GoalSuggestedFragment, 25))
        binding.layoutTextButton.ivShadow.strokeColor = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(),
                ColorRes.color_2B000000
            ))
        binding.layoutTextButton.btnSave.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(),
                ColorRes.color_FFFFFF
            ))
        binding.layoutTextButton.btnSave.setTextColor(
            ContextCompat.getColor(requireContext(),
                ColorRes.color_303030
            ))
        binding.layoutTextButton.btnSave.text = getString(StringIds.translation_a_439)
        // Posting defers the padding update until after the current layout pass has run on the
        // root.
        binding.root.post(GoalSuggestedPaddingUpdater(this@GoalSuggestedFragment, 0))
        GoalFormatter.onClick(
            binding.layoutTextButton.btnSave,
            ViewActionFunction(this@GoalSuggestedFragment, 19))
    }

    override fun requestData() {
        arguments?.let {
            // If the key is missing, getInt returns 0 and isVip stays false. With null arguments
            // nothing is read and no load starts.
            categoryId = it.getInt("key_category_id")
            isVip = it.getBoolean("key_is_vip", false)
            updateVipState()
            // The loader runs in lifecycleScope, so it is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch { GoalSuggestedLoader(this@GoalSuggestedFragment).load(this) }
        }
    }

    override fun observerUi() {
        // No observe needed
    }

    override fun onDestroy() {
        super.onDestroy()
        CallbackRegistry.tertiaryFactory.getInstance().removeAction(vipStateListener)
    }
}
