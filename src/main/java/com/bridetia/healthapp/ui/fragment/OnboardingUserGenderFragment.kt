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
import motion.ClickAnims

/**
 * 主人性别选择
 */
class OnboardingUserGenderFragment : BaseOnboardingFragment<FragmentOnboardingSelectGenderBinding>() {

    override fun getBindingInflater() = FragmentOnboardingSelectGenderBinding::inflate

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
        setButtonsEnabled(false)
        binding.layoutGender.btnMale.alpha = 0f
        binding.layoutGender.btnFemale.alpha = 0f
        binding.layoutGender.btnOther.alpha = 0f
        binding.layoutGender.tvTitle.setText(getString(StringIds.translation_a_11))

        binding.layoutGender.roleText.run {
            val name = viewModel.userNameState.value ?: ""
            start(getString(StringIds.translation_a_17, name), FragmentCallbacks(this@OnboardingUserGenderFragment, 13))
        }
        binding.layoutGender.btnMale.anim(GenderSelectListener(this, 0))
        binding.layoutGender.btnFemale.anim(GenderSelectListener(this, 1))
        binding.layoutGender.btnOther.anim(GenderSelectListener(this, 2))
    }
    
    fun setButtonsEnabled(enabled: Boolean) {
        binding.layoutGender.run {
            btnMale.setEnabled(enabled)
            btnFemale.setEnabled(enabled)
            btnOther.setEnabled(enabled)
        }
    }

    fun bindClickAnimations(view: ClickAnimLayout) {
        androidx.work.g0_2.h0(3)
        ClickAnimLayout.prepareAnim(view)
        ClickAnimLayout.playAnim(view, ClickAnims.pressAnim, null, 96)
        ClickAnimLayout.playAnim(view, ClickAnims.releaseAnim, ActionInvoker(this, 28), 32)
    }
}
