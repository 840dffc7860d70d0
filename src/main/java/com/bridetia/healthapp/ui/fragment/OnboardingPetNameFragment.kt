/*
 * Collects the pet's name. setupViews hides and disables the note, input and next button, then
 * types the question into roleText, and that call's completion block shows the three views and
 * enables the input. A text watcher enables next only for non-blank input. navigateNext stores the
 * trimmed text in the shared view model's tokenLiveData and moves to the user-name page.
 */
package com.bridetia.healthapp.ui.fragment

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentOnboardingPetNameBinding
import ui.onClick as bindClick

class OnboardingPetNameFragment : BaseOnboardingFragment<FragmentOnboardingPetNameBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingPetNameBinding
        get() = FragmentOnboardingPetNameBinding::inflate

    /**
     * Disables the note and layout and turns off touch focus on nameInput, so the field cannot be
     * focused by tapping while the question is still being typed.
     */
    fun setInputEnabled(isEnabled: Boolean) {
        binding.noteText.isEnabled = isEnabled
        binding.nameInputLayout.isEnabled = isEnabled
        binding.nameInput.isFocusableInTouchMode = isEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val expression = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
        setSharedElementEnterTransition(expression)
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u5c0f\u732b\u540d\u79f0")

        // Bottom margin scaled to the screen height
        (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = 340 * screenHeight / 812
            binding.contentLayout.layoutParams = this
        }

        showMessage("speech_cycle.json")

        // The roleText completion block makes the button visible but does not enable it; only the
        // text watcher below does.
        binding.nextButton.isEnabled = false
        setInputEnabled(false)

        binding.noteText.alpha = 0f
        binding.nameInputLayout.alpha = 0f
        binding.nextButton.alpha = 0f

        binding.roleText.start(getString(R.string.translation_a_12)) {
            setInputEnabled(true)
            binding.noteText.alpha = 1f
            binding.nameInputLayout.alpha = 1f
            binding.nextButton.alpha = 1f
        }

        // Blank input, even if it is all spaces, keeps next disabled: "  " gives false, while "
        // Kit" gives true.
        binding.nameInput.doAfterTextChanged {
            binding.nextButton.isEnabled = !it.isNullOrBlank()
        }

        binding.nextButton.bindClick { navigateNext() }
    }

    /** Keeps the pet's name and goes on to the owner's name. */
    fun navigateNext() {
        // Trimmed before storing, so " Kit " becomes "Kit"; since the button enables only for
        // non-blank text, a click always stores a non-empty name.
        viewModel.tokenLiveData.value = binding.nameInput.text?.toString()?.trim()
        androidx.work.g0_2.t(this).navigate(R.id.action_petNameFragment_to_userNameFragment)
    }

    override fun safeInsetBottom(): Boolean = true

    override fun safeInsetTop(): Boolean = false
}
