/*
 * Lets the user pick a gender during onboarding. setupViews shows "speech_cycle.json", disables
 * and hides the male, female and other options, then starts roleText typing a prompt that includes
 * the name from syncLiveData, with FragmentCallbacks code 13 as its callback. Each option's click
 * goes to GenderSelectListener with index 0, 1 or 2. setButtonsEnabled switches all three options
 * together, and bindClickAnimations fades a chosen option in and plays its press and release
 * animations, with ActionInvoker code 28 attached to the release.
 */
package com.bridetia.healthapp.ui.fragment

import android.os.Bundle
import android.transition.TransitionInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import click.anim
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentOnboardingSelectGenderBinding
import com.bridetia.healthapp.views.ClickAnimLayout
import com.bridetia.healthapp.views.ClickAnimType
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * 主人性别选择
 */
class OnboardingUserGenderFragment : BaseOnboardingFragment<FragmentOnboardingSelectGenderBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingSelectGenderBinding
        get() = FragmentOnboardingSelectGenderBinding::inflate

    override fun safeInsetTop(): Boolean = false

    override fun safeInsetBottom(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("主人性别")
        binding.layoutGender.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = intLazy * 340 / 812
        }
        showMessage("speech_cycle.json")
        // The options are disabled and set to alpha 0 before the prompt starts, so none of them
        // can be tapped while invisible.
        setButtonsEnabled(false)
        binding.layoutGender.flMale.alpha = 0f
        binding.layoutGender.flFemale.alpha = 0f
        binding.layoutGender.flOther.alpha = 0f
        binding.layoutGender.tvOther.setText(getString(StringIds.translation_a_11))

        binding.layoutGender.roleText.run {
            // A null name falls back to an empty string, so the formatted prompt never shows the
            // word "null".
            val name = viewModel.syncLiveData.value ?: ""
            start(getString(StringIds.translation_a_17, name), FragmentCallbacks(this@OnboardingUserGenderFragment, 13))
        }
        binding.layoutGender.flMale.anim(GenderSelectListener(this, 0))
        binding.layoutGender.flFemale.anim(GenderSelectListener(this, 1))
        binding.layoutGender.flOther.anim(GenderSelectListener(this, 2))
    }
    
    fun setButtonsEnabled(enabled: Boolean) {
        binding.layoutGender.run {
            flMale.setEnabled(enabled)
            flFemale.setEnabled(enabled)
            flOther.setEnabled(enabled)
        }
    }

    fun bindClickAnimations(view: ClickAnimLayout) {
        androidx.work.g0_2.h0(3)
        view.fadeIn()
        view.playClickAnimation(ClickAnimType.PRESS, null, 96)
        // The press animation gets no callback; only the release carries ActionInvoker, so the
        // follow-up action is tied to the second animation.
        view.playClickAnimation(ClickAnimType.RELEASE, ActionInvoker(this, 28), 32)
    }
}
