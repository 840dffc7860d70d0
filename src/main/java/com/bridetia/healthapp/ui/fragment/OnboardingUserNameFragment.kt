/*
 * Asks for the user's name during onboarding. setupViews shows "i_love_that_name.json", hides and
 * disables the name field and the next button, and prepares roleText with a prompt that includes
 * tokenLiveData's value and OnboardingUserNameCallback code 0. restart() then plays that prompt.
 * Text changes in etName go to ConditionalTextWatcher code 7, and the next button's click goes to
 * ViewActionFunction code 25.
 */
package com.bridetia.healthapp.ui.fragment

import android.os.Bundle
import android.transition.TransitionInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import click.anim
import com.bridetia.core.component.dialog.ViewActionFunction
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentOnboardingUserNameBinding
import com.bridetia.healthapp.dialog.ConditionalTextWatcher

/**
 * 初始化时设置主人的名称
 */
class OnboardingUserNameFragment : BaseOnboardingFragment<FragmentOnboardingUserNameBinding>() {
    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentOnboardingUserNameBinding
        get() = FragmentOnboardingUserNameBinding::inflate
    override fun safeInsetTop(): Boolean = false

    override fun safeInsetBottom(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("主人名称")
        binding.layoutContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = intLazy * 340 / 812
        }
            // 显示引导动画
        showMessage("i_love_that_name.json")
        // The button, the field and touch focus all start off, and the field and button are
        // transparent, so nothing can be typed or tapped until other code turns them back on.
        binding.btnNext.isEnabled = false
        binding.layoutEtName.isEnabled = false
        binding.etName.isFocusableInTouchMode = false
        binding.layoutEtName.alpha = 0f
        binding.btnNext.alpha = 0f
        binding.roleText.prepareChars(
            content = getString(
                StringIds.translation_a_15,
                viewModel.tokenLiveData.value ?: ""
            ),
            callback = OnboardingUserNameCallback(this,0),
        )
        // restart() follows prepareChars so that playback begins with the content and callback
        // already set.
        binding.roleText.restart()

        binding.etName.addTextChangedListener(ConditionalTextWatcher(this, 7))

        binding.btnNext.anim(ViewActionFunction(this, 25))
    }
}
