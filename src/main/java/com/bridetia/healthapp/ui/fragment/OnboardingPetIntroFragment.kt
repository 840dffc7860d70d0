/*
 * Introduces the pet on an onboarding page. setupViews hides the content, pushes the next button
 * down, and cancels the activity's running animator. The button is enabled only while the shared
 * LoginViewModel's guideLiveData is non-null. A key phrase in the intro text is marked for
 * highlighting, and the callback given to roleText.prepareChars slides the button back up. The
 * content fades in from a posted task, and tapping next asks OnboardingActivity to move to its
 * next step.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding
import com.bridetia.healthapp.ui.activity.OnboardingActivity
import com.bridetia.healthapp.viewmodel.LoginViewModel
import ui.onClick as bindClick
import util.DensityUtil

/**
 * Onboarding page that introduces the pet.
 */
class OnboardingPetIntroFragment : BaseBindingFragment<FragmentOnboardingIntroBinding>() {

    /**
     * Scoped to the activity, so every fragment of that activity using activityViewModels sees the
     * same guideLiveData.
     */
    val viewModel: LoginViewModel by activityViewModels()
    val screenHeight by lazy { resources.displayMetrics.heightPixels }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingIntroBinding
        get() = FragmentOnboardingIntroBinding::inflate

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u6253\u62db\u547c")

        // Content starts hidden; its bottom margin is scaled to the screen height
        binding.contentLayout.setMinimumHeight(DensityUtil.dp(224))
        // Stays fully transparent until the fade posted at the end of setupViews.
        binding.contentLayout.setAlpha(0.0f)
        (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = 340 * screenHeight / 812
            binding.contentLayout.layoutParams = this
        }
        // Starts 76 dp below its laid-out spot; the prepareChars callback animates translationY
        // back to 0.
        binding.nextButton.setTranslationY(DensityUtil.dpFloat(76f))

        // Observe the view model's data
        viewModel.guideLiveData.observe(viewLifecycleOwner) {
            // Called for each new value, and at once if a value is already set; null disables the
            // button.
            binding.nextButton.isEnabled = it != null
        }

        // Cancel any running animator from activity
        (activity as OnboardingActivity).animator?.cancel()

        // Bind text
        binding.titleText.setText(R.string.translation_a_5)

        // Highlight the key phrase inside the intro text
        val fullText = getString(R.string.translation_a_6)
        val keyText = getString(R.string.translation_a_6_1)
        // endIndex is one past the phrase's last character: with "Hello cat" and "cat", startIndex
        // is 6 and endIndex is 9.
        val startIndex = fullText.indexOf(keyText)
        val endIndex = startIndex + keyText.length
        val color = ContextCompat.getColor(requireContext(), R.color.color_FFE5F1)
        binding.roleText.prepareChars(fullText) {
            binding.nextButton.animate().translationY(0f).start()
        }
        if (endIndex >= startIndex) {
            binding.roleText.highlightStart = startIndex
            binding.roleText.highlightEnd = endIndex
            binding.roleText.highlightColor = color
        }

        // Next button
        binding.nextButton.bindClick { (activity as OnboardingActivity).nextStep() }

        // Posted to the root so the fade starts after the view is attached and the margin set
        // above has been applied.
        binding.root.post { binding.contentLayout.animate().alpha(1f).start() }
    }

    override fun safeInsetBottom(): Boolean = true

    override fun safeInsetTop(): Boolean = false
}
