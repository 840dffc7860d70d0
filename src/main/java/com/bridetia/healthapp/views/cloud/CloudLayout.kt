/*
 * A clickable full-screen layer of four cloud images that animates them only through translation.
 * playEnterAnimation moves every cloud from its laid-out spot out to a fixed dp offset, while
 * playExitAnimation snaps them to those same offsets through resetPositions and brings them back
 * to zero; both last 1200 ms on the same curve and hand the caller's callback to a listener. The
 * current animator sets live in fields so that a detach can cancel them.
 */
package com.bridetia.healthapp.views.cloud

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.PathInterpolator
import androidx.core.view.doOnDetach
import com.bridetia.healthapp.databinding.CloudLayoutBinding
import com.bridetia.core.component.dialog.DialogAnimatorEndListener as AnimatorCallbackListener
import com.bridetia.healthapp.views.BackLayout
import util.dpToPx

class CloudLayout @JvmOverloads constructor(
    context: Context
) : BackLayout(context, null, 0) {

    private val binding = CloudLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These start as empty sets so the detach hook can cancel them before any animation has run;
     * each play replaces the field.
     */
    private var enterAnimator = AnimatorSet()
    private var exitAnimator = AnimatorSet()

    init {
        // Being clickable lets the layer take touches instead of passing them to the views below.
        isClickable = true

        doOnDetach {
            enterAnimator.cancel()
            exitAnimator.cancel()
        }
    }

    /**
     * These offsets must match the enter end values and the exit start values below, or the clouds
     * jump when an animation begins.
     */
    fun resetPositions() {
        binding.ivLeftTop.translationX = 384f.dpToPx
        binding.ivLeftTop.translationY = 513f.dpToPx
        binding.ivRightTop.translationX = (-457f).dpToPx
        binding.ivRightTop.translationY = 371f.dpToPx
        binding.ivLeftBottom.translationX = 387f.dpToPx
        binding.ivLeftBottom.translationY = (-531f).dpToPx
        binding.ivRightBottom.translationX = (-418f).dpToPx
        binding.ivRightBottom.translationY = (-600f).dpToPx
    }

    fun playEnterAnimation(next: () -> Unit) {
        enterAnimator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.ivLeftTop, "translationX", 0f, 384f.dpToPx),
                ObjectAnimator.ofFloat(binding.ivLeftTop, "translationY", 0f, 513f.dpToPx),
                ObjectAnimator.ofFloat(binding.ivRightTop, "translationX", 0f, (-457f).dpToPx),
                ObjectAnimator.ofFloat(binding.ivRightTop, "translationY", 0f, 371f.dpToPx),
                ObjectAnimator.ofFloat(binding.ivLeftBottom, "translationX", 0f, 387f.dpToPx),
                ObjectAnimator.ofFloat(binding.ivLeftBottom, "translationY", 0f, (-531f).dpToPx),
                ObjectAnimator.ofFloat(binding.ivRightBottom, "translationX", 0f, (-418f).dpToPx),
                ObjectAnimator.ofFloat(binding.ivRightBottom, "translationY", 0f, (-600f).dpToPx),
            )

            duration = 1200L
            // The cubic curve rises quickly and eases out slowly, so most of the movement happens
            // early.
            interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)

            addListener(AnimatorCallbackListener(3, next))
        }

        enterAnimator.start()
    }

    fun playExitAnimation(next: () -> Unit) {
        // Places the clouds at the exit start values at once, before the animator's first frame.
        resetPositions()

        exitAnimator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.ivLeftTop, "translationX", 384f.dpToPx, 0f),
                ObjectAnimator.ofFloat(binding.ivLeftTop, "translationY", 513f.dpToPx, 0f),
                ObjectAnimator.ofFloat(binding.ivRightTop, "translationX", (-457f).dpToPx, 0f),
                ObjectAnimator.ofFloat(binding.ivRightTop, "translationY", 371f.dpToPx, 0f),
                ObjectAnimator.ofFloat(binding.ivLeftBottom, "translationX", 387f.dpToPx, 0f),
                ObjectAnimator.ofFloat(binding.ivLeftBottom, "translationY", (-531f).dpToPx, 0f),
                ObjectAnimator.ofFloat(binding.ivRightBottom, "translationX", (-418f).dpToPx, 0f),
                ObjectAnimator.ofFloat(binding.ivRightBottom, "translationY", (-600f).dpToPx, 0f),
            )

            duration = 1200L
            interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)

            addListener(AnimatorCallbackListener(4, next))
        }

        exitAnimator.start()
    }
}
