/*
 * Sets up the sleep question page of onboarding. setupViews sizes the content block, shows
 * "sleep_at_night.json" through showMessage, and connects the RecyclerView to a lazily built
 * OnboardingQuestionProvider. The provider starts with an empty list while OnboardingSleepLoader
 * runs in lifecycleScope. Answer taps go to FragmentCallbacks with code 10, and
 * tryNavigateToNextQuestion launches the step that moves on.
 */
package com.bridetia.healthapp.ui.fragment

import android.os.Bundle
import android.transition.TransitionInflater
import adapter.OnboardingQuestionProvider
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import app.decoration.SpacingDecoration
import util.DensityUtil.dpToPx
import kotlinx.coroutines.launch

class OnboardingSleepFragment : BaseOnboardingFragment<FragmentOnboardingQuestionVertBinding>() {
    var questionEntry: GuideQuestionEntry? = null

    val adapter by lazy { OnboardingQuestionProvider() }

    override fun safeInsetTop(): Boolean = false

    override fun safeInsetBottom(): Boolean = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingQuestionVertBinding
        get() = FragmentOnboardingQuestionVertBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the transition in onCreate means the move transition is already in place when
        // the entering shared elements are laid out.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("睡眠")
        binding.contentLayout.minimumHeight = dpToPx(336)
        binding.contentLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Multiplying before dividing keeps integer precision: intLazy 2000 gives 680000 / 812
            // = 837, while 340 / 812 alone would be 0 in integer math.
            bottomMargin = intLazy * 340 / 812
        }
        showMessage("sleep_at_night.json")
        binding.recyclerView.run {
            addItemDecoration(SpacingDecoration(0, dpToPx(9), 0))
            adapter = this@OnboardingSleepFragment.adapter
        }
        // The adapter gets an empty list before the loader starts, so the list shows no stale rows
        // while it waits.
        adapter.setList(ArrayList<Any>())
        // Load this page's question; its answers show once the pet has asked it
        com.bumptech.glide.d_2.D(lifecycleScope, OnboardingSleepLoader(this))

        adapter.setOnItemClickListener(FragmentCallbacks(this, 10))
    }

    /** Goes on to the next question once an answer is picked. */
    fun tryNavigateToNextQuestion(immediate: Boolean) {
        // Because this runs in lifecycleScope, the launched work is tied to the fragment's
        // lifecycle and is cancelled when that lifecycle is destroyed.
        lifecycleScope.launch { SleepNavigateCoroutine(this@OnboardingSleepFragment) }
    }
}
