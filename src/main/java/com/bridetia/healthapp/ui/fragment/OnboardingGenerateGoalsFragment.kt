/*
 * Shows a goal-generation progress screen. setupViews places the animation, note and progress bar
 * at bottom margins scaled to the screen height. If the activity's starViewFirst holds a value, it
 * puts that pet's name in the note and plays that pet's report animation. The bar is reset to 0
 * and, once the view is posted, animated to 100 while an OnboardingGoalsAnimator is invoked.
 * updateProgress copies an animator's current integer value into the bar.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.features.PetManager
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentOnboardingGenerateGoalsBinding
import com.bridetia.healthapp.ui.activity.OnboardingAfterActivity

class OnboardingGenerateGoalsFragment :
    BaseBindingFragment<FragmentOnboardingGenerateGoalsBinding>() {

    /**
     * Read lazily once a context exists and cached afterwards, so later changes in display height
     * are not seen.
     */
    val screenHeight by lazy { 
        resources.displayMetrics.heightPixels 
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingGenerateGoalsBinding
        get() = FragmentOnboardingGenerateGoalsBinding::inflate

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u8ba1\u5212\u5236\u5b9a\u4e2d")

        // Bottom margins scaled to the screen height
        (binding.animationView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // On a 1624-pixel-tall screen the three margins are 350 → 700, 320 → 640 and 270 →
            // 540, so the views keep this fixed ratio on every screen.
            bottomMargin = 350 * screenHeight / 812
            binding.animationView.layoutParams = this
        }
        (binding.noteText.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = 320 * screenHeight / 812
            binding.noteText.layoutParams = this
        }
        (binding.progressContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = 270 * screenHeight / 812
            binding.progressContainer.layoutParams = this
        }

        // Reset without animation so the later animated call starts from zero.
        binding.progressIndicator.setProgressCompat(0, false)

        (activity as OnboardingAfterActivity).starViewFirst.value?.let { guide ->
            binding.noteText.text = getString(
                R.string.translation_a_49,
                guide.petName
            )
            // Reached only when starViewFirst has a value; otherwise the note text is left
            // unchanged and no pet animation is started.
            PetManager.singletons.getPetManager().playPetAnimation(
                binding.animationView,
                guide.petId,
                "load_report.json",
                true
            )
        }

        // Posting waits until the view is attached, so the animated move to 100 is visible rather
        // than applied before the first frame.
        binding.animationView.post {
            binding.progressIndicator.setProgressCompat(100, true)
        }
        binding.animationView.post { OnboardingGoalsAnimator(1, this).invoke() }
    }

    /** Shows how far the goal generation has come. */
    fun updateProgress(animator: android.animation.ValueAnimator) {
        // animatedValue is cast to Int, so the animator passed in must produce integers (for
        // example one from ValueAnimator.ofInt); a float-valued animator would throw
        // ClassCastException.
        binding.progressIndicator.setProgressCompat(animator.animatedValue as Int, false)
    }
}
