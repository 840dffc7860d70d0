/*
 * Shows the intro page that comes before goals are generated: a typing role text with part of its
 * string highlighted, a message animation, and a next button that fades in. setupViews finds the
 * highlight span by searching for the second string inside the first. It passes that range to
 * roleText before restart() plays the text. The next button's click goes to ViewActionFunction
 * with code 24.
 */
package com.bridetia.healthapp.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import click.anim
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.ColorRes as ColorIds
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding
import com.bridetia.healthapp.entity.GuideEntity

class OnboardingStartGenerateGoalsFragment : BaseOnboardingFragment<FragmentOnboardingIntroBinding>() {
    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException; setupViews never reads it.
     */
    lateinit var guideEntity: GuideEntity

    override fun safeInsetTop(): Boolean = false

    override fun safeInsetBottom(): Boolean = true

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentOnboardingIntroBinding
        get() = FragmentOnboardingIntroBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("宽慰主人")
        binding.contentLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The margin is a share of intLazy: for example, intLazy 1624 gives 1624 * 340 / 812 =
            // 680.
            bottomMargin = intLazy * 340 / 812
        }
        showMessage("change_long_term_process.json")
        binding.titleText.setText(StringIds.translation_a_47)
        val text = getString(StringIds.translation_a_48)
        val highlightText = getString(StringIds.translation_a_48_1)
        val highlightStartIndex = text.indexOf(highlightText)
        // The end is one past the last highlighted character: if the highlight text sits at index
        // 5 with length 4, the range is 5 to 9.
        val highlightEndIndex = highlightText.length + highlightStartIndex
        binding.roleText.apply {
            val highlightColor = ContextCompat.getColor(requireContext(), ColorIds.color_FFE5F1)
            // prepareChars takes the text first; the highlight fields are set after it, and
            // restart() runs only once text, callback and colour are all in place.
            prepareChars(text, FragmentCallbacks(this@OnboardingStartGenerateGoalsFragment, 11))
            if (highlightEndIndex >= highlightStartIndex) {
                highlightStart = highlightStartIndex
                highlightEnd = highlightEndIndex
                this.highlightColor = highlightColor
            }
        }
        binding.roleText.restart()
        // The button's alpha goes from 0 to 1 over 100 ms at constant speed, starting as soon as
        // the views are set up.
        ObjectAnimator.ofFloat(binding.nextButton, "alpha", 0f, 1f).apply {
            duration = 100L
            interpolator = LinearInterpolator()
            start()
        }
        binding.nextButton.anim(ViewActionFunction(this, 24))
    }
}
