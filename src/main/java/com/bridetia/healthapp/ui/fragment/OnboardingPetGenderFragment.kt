package com.bridetia.healthapp.ui.fragment

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridetia.healthapp.views.ClickAnimType as ClickAnimStyle
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentOnboardingSelectGenderBinding
import com.bridetia.healthapp.views.ClickAnimLayout
import ui.onClick as bindClick

class OnboardingPetGenderFragment : BaseOnboardingFragment<FragmentOnboardingSelectGenderBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingSelectGenderBinding
        get() = FragmentOnboardingSelectGenderBinding::inflate

    fun hideOptions(option: ClickAnimLayout) {
        androidx.work.g0_2.h0(3)
        option.fadeIn()
        option.playClickAnimation(ClickAnimStyle.PRESS, null)
        option.playClickAnimation(ClickAnimStyle.RELEASE, { navigateNext() })
    }

    fun setOptionsEnabled(isEnabled: Boolean) {
        binding.layoutGender.optionFirst.isEnabled = isEnabled
        binding.layoutGender.optionSecond.isEnabled = isEnabled
        binding.layoutGender.optionThird.isEnabled = isEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val expression = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
        setSharedElementEnterTransition(expression)
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u5c0f\u732b\u6027\u522b")

        // Bottom margin scaled to the screen height
        (binding.layoutGender.root.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = 340 * screenHeight / 812
            binding.layoutGender.root.layoutParams = this
        }

        showMessage("speech_cycle.json")

        setOptionsEnabled(false)
        binding.layoutGender.optionFirst.alpha = 0f
        binding.layoutGender.optionSecond.alpha = 0f
        binding.layoutGender.optionThird.alpha = 0f

        binding.layoutGender.apply {
            titleText.text = getString(R.string.translation_a_295)
            descriptionText.text = getString(R.string.translation_a_296)
            noteText.text = getString(R.string.translation_a_297)
            nextButton.start(getString(R.string.translation_a_8)) {
                setOptionsEnabled(true)
                optionFirst.alpha = 1f
                optionSecond.alpha = 1f
                optionThird.alpha = 1f
            }

            optionFirst.bindClick { hideOptions(optionFirst) }
            optionSecond.bindClick { hideOptions(optionSecond) }
            optionThird.bindClick { hideOptions(optionThird) }
        }
    }

    override fun safeInsetBottom(): Boolean = true

    override fun safeInsetTop(): Boolean = false
}
