/*
 * An animator listener that finishes a mood-slider animation. If the dialog is still interacting
 * when the animation ends, it snaps the slider to targetValue and plays the mood animation for
 * that value's level. It then vibrates if asked and sets the dialog's animState to 2. The start,
 * cancel and repeat callbacks do nothing.
 */
package com.bridetia.healthapp.dialog

import android.animation.Animator
import feedback.TapFeedback as HapticHelper
import app.features.MoodManager

class MoodSliderAnimatorListener(
    private val dialog: MoodCollectDialog,
    val targetValue: Float,
    private val hapticFeedback: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (dialog.isInteracting) {
            dialog.binding.slider.value = targetValue

            // The ranges are closed and checked in order, so a boundary goes to the lower level:
            // 1.5 plays level 1 and 2.5 plays level 2.
            when (targetValue.toDouble()) {
                in 1.0..1.5 -> MoodManager.singletons.getMoodManager().playMoodLevelAnimation(
                    dialog.binding.animMood,
                    1
                )

                in 1.5..2.5 -> MoodManager.singletons.getMoodManager().playMoodLevelAnimation(
                    dialog.binding.animMood,
                    2
                )

                in 2.5..3.5 -> MoodManager.singletons.getMoodManager().playMoodLevelAnimation(
                    dialog.binding.animMood,
                    3
                )

                in 3.5..4.5 -> MoodManager.singletons.getMoodManager().playMoodLevelAnimation(
                    dialog.binding.animMood,
                    4
                )

                in 4.5..5.0 -> MoodManager.singletons.getMoodManager().playMoodLevelAnimation(
                    dialog.binding.animMood,
                    5
                )

                else ->
                {
                    // A value outside 1.0 to 5.0, such as 0.5, resets the slider to 3 and plays
                    // level 3.
                    dialog.binding.slider.value = 3f
                    MoodManager.singletons.getMoodManager().playMoodLevelAnimation(
                        dialog.binding.animMood,
                        3
                    )
                }
            }
            if (hapticFeedback) HapticHelper.vibrate(dialog.context)
            dialog.animState = 2
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
