/*
 * A bottom-sheet dialog where the user picks a mood on a 1 to 5 slider with 0.01 steps. Every
 * value change goes through updateThumb, which places and labels a tooltip, tints the card between
 * five colors and calls updateMood. During a drag, updateMood animates toward the nearest whole
 * level, and each animation frame scrubs the paused mood composition. animator and animState are
 * shared so that only one animation runs and the composition is not reloaded per frame. Saving
 * runs a view action, then onSelected, then dismisses.
 */
package com.bridetia.healthapp.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import app.features.MoodManager
import com.google.android.material.slider.Slider
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.DialogMoodCollectBinding
import util.DensityUtil
import ui.onClick as bindClick
import kotlin.math.abs
import kotlin.math.roundToLong

class MoodCollectDialog(
    private val context: Context,
    private val onSelected: () -> Unit
) : PeekHeightBottomSheetDialog(context) {

    /**
     * Set in createContainer; every other method reads it, so they must run after the container
     * exists.
     */
    lateinit var binding: DialogMoodCollectBinding
    /**
     * Most recent animator; updateMood checks it and animateTo cancels it, so at most one drives
     * the view.
     */
    private var animator: ValueAnimator? = null
    private val colorEvaluator = ArgbEvaluator()
    /**
     * 1 means the composition is loaded and paused for scrubbing; a drag resets it to 2, so the
     * next frame reloads the composition.
     */
    var animState = 2
    /**
     * True between touch start and stop; it decides whether updateMood animates and whether an
     * animator's end may move the tooltip.
     */
    var isInteracting: Boolean = false

    /**
     * Card tints for levels 1 to 5, indexed by level minus one; updateThumb blends neighbouring
     * entries.
     */
    private val moodColors = arrayOf(
        Color.parseColor("#6286BA"),
        Color.parseColor("#70A2D6"),
        Color.parseColor("#B2DBEC"),
        Color.parseColor("#FFD664"),
        Color.parseColor("#FF8C70")
    )

    /**
     * Indices 0 to 4 are read, so the array needs at least five entries.
     */
    private val labels: Array<String> by lazy {
        context.resources.getStringArray(R.array.mood_status_array)
    }

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogMoodCollectBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun getConfig(): DialogConfig {
        return DialogConfig().apply {
            // For example, a 1080 px wide screen gives a height of 928.
            height = (DensityUtil.getScreenWidth() * 0.86f).toInt()
            cancelOnTouchOutside = false
            animateEnter = true
            animateExit = false
            enterDuration = 500L
            dimEnabled = false
            windowStyle = 0x04
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    override fun onShown() {
        binding.slider.valueFrom = 1f
        binding.slider.valueTo = 5f
        binding.slider.stepSize = 0.01f
        binding.slider.isClickable = false
        // Posted so the first update runs after layout; hasAnim is false, so it loads the
        // composition and sets progress directly.
        binding.slider.post {
            updateMood(binding.slider.value, false, true)
        }
        MoodManager.singletons.getMoodManager().playMoodLevelAnimation(binding.animMood, 3)

        binding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                isInteracting = true
                binding.toolTipText.visibility = View.VISIBLE
                val sliderX = IntArray(2)
                binding.slider.getLocationOnScreen(sliderX)
                // Centres the tooltip on the slider vertically: for example, screen y 400, top 20,
                // height 60 and tooltip height 40 give 430.
                binding.toolTipText.y =
                    sliderX[1] + binding.slider.top.toFloat() + binding.slider.height.toFloat() / 2 - binding.toolTipText.height.toFloat() / 2
            }

            override fun onStopTrackingTouch(slider: Slider) {
                isInteracting = false
                binding.toolTipText.visibility = View.INVISIBLE
                binding.slider.clearFocus()
            }
        })

        binding.slider.addOnChangeListener(object : Slider.OnChangeListener {
            override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
                // Runs for user and programmatic changes alike, since fromUser is ignored.
                updateThumb(value, true)
            }
        })

        binding.confirmLayout.btnSave.text   = context.getString(R.string.translation_a_7)
        binding.confirmLayout.btnSave.bindClick {
            com.bridetia.core.component.dialog.ViewActionFunction(this, 3).invoke(it)
            onSelected()
            dismiss()
        }
    }


    /**
     * The tooltip becomes visible on every call, including when an animator ends, not only during
     * a drag.
     */
    fun updateThumb(value: Float, animate: Boolean) {
        binding.toolTipText.visibility = View.VISIBLE
        val sliderLocation = IntArray(2)
        binding.slider.getLocationOnScreen(sliderLocation)
        val trackWidth =
            binding.slider.trackWidth
        val sliderWidth = binding.slider.width
        // Integer arithmetic: for example, width 1000, track 900 and dp(4) of 12 px give 38.
        val trackOffset =
            ((sliderWidth - binding.slider.trackWidth) / 2) - DensityUtil.dp(4)//The relative position of the left end of the track in the Slider

        // Maps 1 to 5 onto 0 to 1, subtracting 1 rather than valueFrom; for example, 3.0 gives
        // 0.5.
        val percentage = (value - 1) / (binding.slider.valueTo - binding.slider.valueFrom)
        val trackOffsetX = (trackWidth * percentage).toInt()
        val screenTrackOffsetX = trackOffset + trackOffsetX
        binding.toolTipText.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Centres the tooltip on the thumb: slider x 20, offset 38 + 450 and tooltip width
                // 100 give 458.
                leftMargin =
                    sliderLocation[0] + screenTrackOffsetX - binding.toolTipText.width / 2
            }
        }

        // Ranges share endpoints and the first match wins, so 1.5 shows labels[0] and 2.5 shows
        // labels[1].
        val textToDisplay = when (value.toDouble()) {
            in 1.0..1.5 -> labels[0]
            in 1.5..2.5 -> labels[1]
            in 2.5..3.5 -> labels[2]
            in 3.5..4.5 -> labels[3]
            in 4.5..5.0 -> labels[4]
            else -> labels[2]
        }
        binding.toolTipText.text = textToDisplay

        updateMood(value, isInteracting, animate)

        // For example, 3.25 blends moodColors[2] toward [3] at fraction 0.25. A whole value such
        // as 2.0 takes the lower segment at fraction 1, which is the same colour as fraction 0 of
        // the next segment.
        val (startColor, endColor, fraction) = when (value) {
            in 1f..2f -> Triple(moodColors[0], moodColors[1], value - 1f)
            in 2f..3f -> Triple(moodColors[1], moodColors[2], value - 2f)
            in 3f..4f -> Triple(moodColors[2], moodColors[3], value - 3f)
            in 4f..5f -> Triple(moodColors[3], moodColors[4], value - 4f)
            in 5f..5f -> Triple(moodColors[4], moodColors[4], 1f)
            else -> Triple(moodColors[0], moodColors[1], 0f)
        }
        val color = colorEvaluator.evaluate(fraction, startColor, endColor) as Int
        binding.rootView.setCardBackgroundColor(color)
    }


    /**
     * With hasAnim, starts an animator toward the nearest whole level; without it, scrubs the
     * paused composition.
     */
    private fun updateMood(value: Float, hasAnim: Boolean, smooth: Boolean) {
        // Progress runs backwards from 1 at value 1 to 0 at value 5; for example, 2.0 gives 0.75.
        val moodLevel = 1f - (value - 1f) / 4f
        if (hasAnim) {
            animState = 2
            // A running animator is not restarted on each drag event, though animState is still
            // reset.
            if (animator?.isRunning == true) return
            // Within each band, values above the midpoint animate up and the rest animate down;
            // for example, 2.7 animates to 3 over 150 ms.
            when (value.toDouble()) {
                in 1.0..2.0 -> {
                    if (value > 1.5) animateTo(value, 2f, smooth) else animateTo(
                        value,
                        1f,
                        smooth
                    )
                }

                // 2→3: threshold at 2.5
                in 2.0..3.0 -> {
                    if (value > 2.5) animateTo(value, 3f, smooth) else animateTo(
                        value,
                        2f,
                        smooth
                    )
                }
                // 3→4: threshold at 3.5
                in 3.0..4.0 -> {
                    if (value > 3.5) animateTo(value, 4f, smooth) else animateTo(
                        value,
                        3f,
                        smooth
                    )
                }
                // 4→5: threshold at 4.5
                in 4.0..5.0 -> {
                    if (value > 4.5) animateTo(value, 5f, smooth) else animateTo(
                        value,
                        4f,
                        smooth
                    )
                }
                in 4.5..5.0 -> {
                    animateTo(value, 5f, smooth)
                }
                else -> {
                    // A value outside 1 to 5 resets the slider to 3, which goes back through the
                    // change listener.
                    binding.slider.value = 3f
                    MoodManager.singletons.getMoodManager().playMoodLevelAnimation(binding.animMood, 3)
                }
            }
        } else {
            if (animState != 1) {
                // The composition is loaded only when entering scrub mode, not on every frame.
                val composition = MoodManager.loadMoodComposition("mood_change.json")
                if (composition != null) {
                    binding.animMood.setComposition(composition)
                }
                // Paused so that progress alone selects the frame shown.
                binding.animMood.pauseAnimation()
                animState = 1
            }
            binding.animMood.progress = moodLevel
        }
    }

    /**
     * Duration is 500 ms per unit of distance, so 3.3 to 3 takes 150 ms; any running animator is
     * cancelled first.
     */
    private fun animateTo(from: Float, to: Float, smooth: Boolean) {
        val animFrames = abs(from - to)
        val milliseconds = animFrames * 500
        if (milliseconds.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else {
            val animationDuration = milliseconds.roundToLong()
            animator?.cancel()
            val newAnimator = ValueAnimator.ofFloat(from, to).apply {
                duration = animationDuration
                addUpdateListener { valueAnimator ->
                    val frameValue = valueAnimator.animatedValue as Float
                    // Frames pass hasAnim false, so they only scrub progress and never start
                    // another animator.
                    updateMood(frameValue, false, true)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Skipped during a drag so the tooltip and colour keep following the
                        // finger; otherwise updateThumb settles them on the target level.
                        if (!isInteracting) {
                            this@MoodCollectDialog.updateThumb(to, smooth)
                        }
                    }
                })
            }
            animator = newAnimator
            newAnimator.start()
        }
    }

    /**
     * Swallows back presses without calling the base handler.
     */
    override fun onBackPressed() {}
}
