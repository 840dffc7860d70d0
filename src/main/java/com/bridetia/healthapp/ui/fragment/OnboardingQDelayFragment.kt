/*
 * Shows the procrastination question page, built like the other vertical question pages.
 * setupViews scales the content's bottom margin to the screen height, plays the speech-cycle
 * asset, and gives the recycler view an empty adapter. It then hands lifecycleScope to a block
 * that runs OnboardingQDelayFetchGuide for this fragment. Answer clicks go to a FragmentCallbacks
 * listener, and tryNavigateToNextQuestion launches navigateToHabit in the lifecycle scope.
 */
package com.bridetia.healthapp.ui.fragment

import app.repository.HealthConfigRepository
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import adapter.OnboardingQuestionProvider
import app.decoration.SpacingDecoration
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import util.DensityUtil

class OnboardingQDelayFragment : BaseOnboardingFragment<FragmentOnboardingQuestionVertBinding>() {

    /**
     * Holds this page's question entry and starts out null.
     */
    var guideQuestion: GuideQuestionEntry? = null

    /**
     * Built on first access, so the recycler view and the click listener share one instance.
     */
    val adapter by lazy { 
        OnboardingQuestionProvider() 
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingQuestionVertBinding
        get() = FragmentOnboardingQuestionVertBinding::inflate

    companion object {
        private const val VOICE_ASSET = "speech_cycle.json"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the move transition is ready before the shared-element entry runs.
        val expression = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
        setSharedElementEnterTransition(expression)
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u62d6\u5ef6")

        binding.contentLayout.setMinimumHeight(DensityUtil.dp(286))
        // Bottom margin scaled to the screen height
        (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            // On a 1920-pixel-tall screen: 340 * 1920 / 812 = 803 (803.9 truncated by integer
            // division).
            bottomMargin = 340 * screenHeight / 812
            binding.contentLayout.layoutParams = this
        }

        showMessage(VOICE_ASSET)

        binding.recyclerView.apply {
            addItemDecoration(SpacingDecoration(0, DensityUtil.dp(9), 0))
            adapter = this@OnboardingQDelayFragment.adapter
        }

        // Starts empty, so no answer rows show before the question loads.
        adapter.setList(ArrayList<Any>())
        // Load this page's question; its answers show once the pet has asked it
        com.bumptech.glide.d_2.D(lifecycleScope) {
            // The loader is built with this fragment and then invoked with the block's receiver.
            OnboardingQDelayFetchGuide(this@OnboardingQDelayFragment).invoke(this)
        }

        adapter.setOnItemClickListener(FragmentCallbacks(this, 7))
    }

    /** Goes on to the next question once an answer is picked. */
    fun tryNavigateToNextQuestion(immediate: Boolean) {
        // Launched in lifecycleScope, so navigateToHabit is cancelled if the fragment's lifecycle
        // ends before it finishes.
        lifecycleScope.launch { navigateToHabit() }
    }

    override fun safeInsetBottom(): Boolean = true

    override fun safeInsetTop(): Boolean = false
}
