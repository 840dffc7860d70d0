/*
 * Runs the pet-gender step. setupViews hides and disables the three gender options and types the
 * pet's question into roleText. Only in that call's completion block do the options become visible
 * and clickable. A tap goes to hideOptions, which stores 1, 2 or 0 in userInfoLiveData for male,
 * female or other. It then plays the press and release animations and passes navigation to the
 * pet-name page as the release callback.
 */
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

    /**
     * Matches the tapped view against the bound layouts; flOther, or any other view, falls through
     * to 0.
     */
    fun hideOptions(option: ClickAnimLayout) {
        androidx.work.g0_2.h0(3)
        viewModel.userInfoLiveData.value = when (option) {
            binding.layoutGender.flMale -> 1
            binding.layoutGender.flFemale -> 2
            else -> 0
        }
        option.fadeIn()
        option.playClickAnimation(ClickAnimStyle.PRESS, null)
        // Navigation is passed as the release animation's callback rather than called here; the
        // press animation gets null for no follow-up.
        option.playClickAnimation(ClickAnimStyle.RELEASE, { navigateNext() })
    }

    /**
     * Keeps the options from taking taps while the question is still being typed out, so no gender
     * can be stored before they appear.
     */
    fun setOptionsEnabled(isEnabled: Boolean) {
        binding.layoutGender.flMale.isEnabled = isEnabled
        binding.layoutGender.flFemale.isEnabled = isEnabled
        binding.layoutGender.flOther.isEnabled = isEnabled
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
            // On a 1624-pixel-tall screen this gives 340 * 1624 / 812 = 680 pixels.
            bottomMargin = 340 * screenHeight / 812
            binding.layoutGender.root.layoutParams = this
        }

        showMessage("speech_cycle.json")

        // The options stay disabled and fully transparent until roleText's completion block sets
        // all three back together.
        setOptionsEnabled(false)
        binding.layoutGender.flMale.alpha = 0f
        binding.layoutGender.flFemale.alpha = 0f
        binding.layoutGender.flOther.alpha = 0f

        binding.layoutGender.apply {
            tvMale.text = getString(R.string.translation_a_295)
            tvFemale.text = getString(R.string.translation_a_296)
            tvOther.text = getString(R.string.translation_a_297)
            roleText.start(getString(R.string.translation_a_8)) {
                setOptionsEnabled(true)
                flMale.alpha = 1f
                flFemale.alpha = 1f
                flOther.alpha = 1f
            }

            // Each option passes itself, so hideOptions can tell which one was tapped.
            flMale.bindClick { hideOptions(flMale) }
            flFemale.bindClick { hideOptions(flFemale) }
            flOther.bindClick { hideOptions(flOther) }
        }
    }

    fun navigateNext() {
        // Follows the action from the pet-gender page to the pet-name page; it is reached only
        // through hideOptions' release callback.
        androidx.work.g0_2.t(this).navigate(R.id.action_petGenderFragment_to_petNameFragment)
    }

    override fun safeInsetBottom(): Boolean = true

    override fun safeInsetTop(): Boolean = false
}
