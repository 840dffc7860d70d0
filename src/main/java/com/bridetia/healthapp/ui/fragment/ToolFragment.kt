/*
 * Discovery screen with two fixed tool cards. setupViews fills the adapter and sets its animation,
 * spacing and diff callback. It routes item clicks and long clicks to a ToolItemClickListener for
 * this fragment. onToolClicked maps a position to an activity, so the list order must match its
 * indexes.
 */
package com.bridetia.healthapp.ui.fragment

import android.content.Intent
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentToolBinding
import com.bridetia.healthapp.entity.ToolListEntity
import com.bridetia.healthapp.ui.activity.ReflectionActivity
import com.bridetia.healthapp.ui.activity.SuggestionJourneyActivity
import adapter.ToolListProvider
import launcher.ActivityLauncher as ItemDiffCallback
import app.decoration.SpacingDecoration
import util.DensityUtil

class ToolFragment : BaseLazyBindingFragment<FragmentToolBinding>() {

    /**
     * Tool list adapter, created on first access.
     */
    val viewModel by lazy { ToolListProvider() }

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentToolBinding
        get() = FragmentToolBinding::inflate

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("发现")
        androidx.work.g0_2.o0(binding.topView)
        binding.recyclerView.apply {
            adapter = viewModel
            // Only the middle SpacingDecoration argument is nonzero, 24dp.
            addItemDecoration(SpacingDecoration(0, DensityUtil.dpToPx(24), 0))
            // Tells RecyclerView its own size does not change with adapter content.
            setHasFixedSize(true)
        }
        viewModel.animationEnable = true

        with(viewModel) {
            setDiffCallback(ItemDiffCallback(27))
            // Position 0 is the journey card and 1 the reflection card, matching onToolClicked.
            setList(
                listOf(
                    ToolListEntity(R.drawable.bg_tool_journey, getString(R.string.translation_a_482),getString(R.string.translation_a_483)),
                    ToolListEntity(R.drawable.bg_tool_reflection, getString(R.string.translation_a_484),getString(R.string.translation_a_485))
                )
            )
            // Both listeners are separate instances bound to this fragment.
            setOnItemClickListener(ToolItemClickListener(this@ToolFragment))
            setOnItemLongClickListener(ToolItemClickListener(this@ToolFragment))
        }
    }

    fun onToolClicked(i : Int){
        androidx.work.g0_2.h0(1)
        // Any index other than 0 or 1 starts no activity.
        when (i) {
            0 ->{
                com.bumptech.glide.c_2.n0("发现_建议旅程")
                startActivity(Intent(activity, SuggestionJourneyActivity::class.java))
            }
            1 -> {
                com.bumptech.glide.c_2.n0("发现_建议反思")
                startActivity(Intent(activity, ReflectionActivity::class.java))
            }
        }
    }

    override fun requestData() {}



    override fun observerUi() {
    }
}
