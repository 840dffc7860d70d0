/*
 * Shows an onboarding intro with a title, a typed-out role text with one highlighted span, an
 * animation asset and a next button that fades in. It uses a shared-element move transition on
 * entry and keeps only the bottom safe inset. The content's bottom margin scales with screen
 * height, so layouts keep the same proportion on any device.
 */
package com.bridetia.healthapp.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding
import pd.setOnClick

/**
 * 开始分析问题
 */
class OnboardingAnalyticsStartFragment : BaseOnboardingFragment<FragmentOnboardingIntroBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingIntroBinding
        get() = FragmentOnboardingIntroBinding::inflate
    /**
     * Only the bottom inset is applied by the base onboarding fragment; the top is left to the
     * layout.
     */
    override fun safeInsetTop(): Boolean = false
    override fun safeInsetBottom(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the view exists, so the move transition is ready when the
        // fragment enters.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u6df1\u5165\u4e86\u89e3")
        // 按屏幕高度比例设置底部间距
        binding.contentLayout.layoutParams = (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Integer math, multiply first: a 1624 px screen gives 1624 * 340 / 812 = 680 px, and
            // 812 px gives exactly 340.
            bottomMargin = screenHeight * 340 / 812
        }
        showMessage("better_care.json")
        val text = getString(StringIds.translation_a_19)
        val charsForHighlight = getString(StringIds.translation_a_19_1)
        // Position of the first match of the highlight substring in the full text; for example,
        // "ab" in "xxab" gives 2.
        val highlightStart = text.indexOf(charsForHighlight)
        // 设置文字
        binding.titleText.setText(StringIds.translation_a_18)
        val roleText = binding.roleText
        // End is exclusive: start 2 plus a length of 2 gives 4, covering the characters at indices
        // 2 and 3.
        val highlightEnd = highlightStart + charsForHighlight.length
        val highlightColor = ContextCompat.getColor(requireContext(), ColorRes.color_FFE5F1)
        // prepareChars gets the full text and a callback; the highlight fields set next affect
        // only the restart that follows.
        roleText.prepareChars(text, FragmentCallbacks(this, 1))
        if (highlightEnd >= highlightStart) {
            roleText.highlightStart = highlightStart
            roleText.highlightEnd = highlightEnd
            roleText.highlightColor = highlightColor
        }
        // Restart after all highlight fields are set so the run uses them.
        roleText.restart()
        // Fades the next button from transparent to opaque over 100 ms at a constant rate.
        val ani = ObjectAnimator.ofFloat(binding.nextButton, "alpha", 0f, 1f)
        ani.duration = 100L
        ani.interpolator = LinearInterpolator()
        ani.start()
        binding.nextButton.setOnClick(ViewActionFunction(this, 22))
    }

}
