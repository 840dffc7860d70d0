/*
 * Shows an onboarding question about attention as a vertical list of answer options, with an
 * animation and a proportional bottom margin. The adapter starts with an empty list, and
 * OnboardingAttentionLoader fills it in a lifecycleScope coroutine. An item click goes to
 * FragmentCallbacks case 2, and tryNavigateToNextQuestion moves on through the base fragment's
 * delayed navigation.
 */
package com.bridetia.healthapp.ui.fragment

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import util.dpToPx
import adapter.OnboardingQuestionProvider
import app.decoration.SpacingDecoration

/**
 * 注意力问题
 */
class OnboardingAttentionFragment : BaseOnboardingFragment<FragmentOnboardingQuestionVertBinding>() {

    /**
     * The adapter is created on first access through the adapter getter and reused after that.
     */
    val adapterLazy: Lazy<OnboardingQuestionProvider> = lazy { OnboardingQuestionProvider() }
    /**
     * Holds the question entry for this screen; it is null until something assigns it.
     */
    var guideQuestion: GuideQuestionEntry? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingQuestionVertBinding
        get() = FragmentOnboardingQuestionVertBinding::inflate

    val adapter get() = adapterLazy.value
    override fun safeInsetTop(): Boolean = false
    override fun safeInsetBottom(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u6ce8\u610f\u529b")
        // Keeps the content at least 336 dp tall even when there are few options.
        binding.contentLayout.minimumHeight = 336.dpToPx()
        // 按屏幕高度比例设置底部间距
        binding.contentLayout.layoutParams = (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Same ratio as the other onboarding screens: on a 2436 px screen, 2436 * 340 / 812 =
            // 1020 px.
            bottomMargin = screenHeight * 340 / 812
        }
        showMessage("are_you_focused.json")
        binding.recyclerView
            .addItemDecoration(SpacingDecoration(0, 9.dpToPx(), 0))
        binding.recyclerView
            .adapter = adapter
        // Setting an empty list first gives the adapter a valid list before the coroutine loads
        // the options.
        adapter.setList(ArrayList<Any>())
        // The loader receives the coroutine scope (this inside the lambda), so its work is
        // cancelled with lifecycleScope.
        com.bumptech.glide.d_2.D(lifecycleScope) { OnboardingAttentionLoader(this@OnboardingAttentionFragment).load(this) }
        // Item clicks go to FragmentCallbacks with selector 2, the callback that handles a picked
        // answer.
        adapter.setOnItemClickListener(FragmentCallbacks(this, 2))
    }

    /** Goes on to the next question once an answer is picked. */
    fun tryNavigateToNextQuestion(immediate: Boolean) {
        // Launches navigateToDelay in lifecycleScope, so a pending navigation is dropped if the
        // fragment is destroyed first.
        lifecycleScope.launch { navigateToDelay() }
    }
}
