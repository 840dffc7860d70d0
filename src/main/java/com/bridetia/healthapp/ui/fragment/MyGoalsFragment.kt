/*
 * Shows a list of goals in a RecyclerView with spacing, a footer and an empty-state message whose
 * text depends on a goal type. The type comes from a lazy ActionInvoker; type 0 also shows an
 * add-goal button. Data loads in requestData, which starts a coroutine on lifecycleScope and runs
 * loadGoalsQueryCoroutine, while setupViews only configures views and the adapter.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentMyGoalsBinding
import com.bridetia.healthapp.databinding.LayoutMyGoalFooterBinding
import launcher.ActivityLauncher
import util.dpToPx
import adapter.GoalAdapter3
import pd.setOnClick
import app.decoration.SpacingDecoration

class MyGoalsFragment : BaseLazyBindingFragment<FragmentMyGoalsBinding>() {

    val goalTypeLazy = lazy(ActionInvoker(this, 19))

    /**
     * Casting through Number accepts any numeric boxed value from the lazy before converting it to
     * Int; a non-numeric value throws ClassCastException.
     */
    val goalType: Int get() = (goalTypeLazy.value as Number).toInt()

    /**
     * AdapterFactory's result is cast to GoalAdapter3, so a factory returning another type fails
     * on first access.
     */
    val adapter by lazy { app.network.AdapterFactory(29).invoke() as GoalAdapter3 }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyGoalsBinding
        get() = FragmentMyGoalsBinding::inflate

    override fun requestData() {
        // The coroutine is tied to lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        com.bumptech.glide.d_2.D(lifecycleScope) { loadGoalsQueryCoroutine() }
    }

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Spacing is 18 dp and 10 dp converted to pixels, with 0 as the third argument.
        binding.recyclerView.addItemDecoration(
            SpacingDecoration(
                18.dpToPx(),
                10.dpToPx(),
                0
            )
        )
        binding.recyclerView.adapter = adapter
        adapter.setDiffCallback(ActivityLauncher(27))
        // 设置底部提示
        adapter.footerWithEmptyEnable = true
        val footerBinding = LayoutMyGoalFooterBinding.inflate(layoutInflater)
        adapter.addFooterView(footerBinding.root)
        // Only type 0 gets the first message and the add-goal container; every other value gets
        // the second message and a hidden container.
        binding.emptyText.text =
            if (goalType == 0) getString(StringIds.translation_a_175) else getString(StringIds.translation_a_378)
        binding.addGoalContainer.visibility = if (goalType == 0) View.VISIBLE else View.GONE
        binding.addGoalButton.setOnClick(ViewActionFunction(this, 21))
        adapter.itemListener = FragmentCallbacks(this, 0)
    }

    override fun observerUi() {}
}
