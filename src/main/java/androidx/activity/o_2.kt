/*
 * Runs one small UI or lifecycle task on a target object, picking the task by an integer so one
 * Runnable type can be posted for many screens. The constructor stores the target and the action
 * number, and run() casts the target to the type its branch expects. A target of the wrong type
 * therefore fails with ClassCastException only when the task runs, not when it is posted. Most
 * branches start view animations, set adapters' loading flags to false, or size views using g0_2.E
 * of a binding root plus dp offsets. One branch loads an emoji font off the caller's thread and
 * reports the result through a callback under a lock.
 */
package androidx.activity

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.os.Trace
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.PathInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.i1_2
import androidx.lifecycle.r_2
import androidx.lifecycle.u0_2
import futures.CoroutineWorkerState as CoroutineWorker
import androidx.work.g0_2
import com.bumptech.glide.d_2
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.tabs.TabLayout
import com.belberen.billing.repository.DeferredAction as a_2
import com.bridetia.core.component.dialog.AnimatedDialog
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.healthapp.databinding.ActivityJourneyDescBinding
import com.bridetia.healthapp.databinding.ActivityJourneyEditBinding
import com.bridetia.healthapp.databinding.ActivityOnboardingBinding
import com.bridetia.healthapp.databinding.ActivityRewardsResultBinding
import com.bridetia.healthapp.databinding.ActivityWelcomeBinding
import com.bridetia.healthapp.databinding.FragmentStationBinding
import com.bridetia.healthapp.dialog.GoalTaskDelayDialog
import com.bridetia.healthapp.dialog.JourneyCreateAnimCoroutine
import com.bridetia.healthapp.dialog.MoodCollectDialog
import com.bridetia.healthapp.dialog.SuccessCreateJourneyDialog
import com.bridetia.healthapp.manager.DialogQueue
import com.bridetia.healthapp.ui.activity.ActivityAnimListener
import com.bridetia.healthapp.ui.activity.JourneyDescActivity
import com.bridetia.healthapp.ui.activity.JourneyEditActivity
import com.bridetia.healthapp.ui.activity.OnboardingActivity
import com.bridetia.healthapp.ui.activity.OnboardingAfterActivity
import com.bridetia.healthapp.ui.activity.ReflectionMoreActivity
import com.bridetia.healthapp.ui.activity.RewardsResultActivity
import com.bridetia.healthapp.ui.activity.SuggestionJourneyActivity
import com.bridetia.healthapp.ui.activity.UpdateActivity
import com.bridetia.healthapp.ui.activity.VipActivity
import com.bridetia.healthapp.ui.activity.WelcomeActivity
import com.bridetia.healthapp.ui.fragment.LoginByEmailFragment
import com.bridetia.healthapp.ui.fragment.MyGoalsFragment
import com.bridetia.healthapp.ui.fragment.MyJourneysFragment
import com.bridetia.healthapp.ui.fragment.OnboardingGenerateGoalsFragment
import com.bridetia.healthapp.ui.fragment.OnboardingGoalsAnimator
import com.bridetia.healthapp.ui.fragment.OnboardingPetIntroFragment
import com.bridetia.healthapp.ui.fragment.PetInfoFragment
import com.bridetia.healthapp.ui.fragment.StationFragment
import com.bridetia.healthapp.views.BgEffectView
import com.bridetia.healthapp.views.ReflectionEdit
import attach.AnimatorAttachListener
import androidx.dynamicanimation.animation.DynamicAnimation as ViewProperties
import interpolator.DialogInterpolator as EasingInterpolator
import emojifont.FontRequestLoader
import androidx.emoji2.text.MetadataRepo
import futures.FutureCancellation
import androidx.emoji2.text.EmojiCompat
import interpolator.DialogInterpolator as MotionInterpolator
import rewards.RewardsAnimatorListener
import androidx.core.graphics.TypefaceCompat as TypefaceHelper
import util.DensityUtil
import app.features.fadeIn
import app.features.springAnimateWithDefaults
import app.features.startFloating

/** Runs one of several posted actions, picked by [actionId], on the given [target]. */
class o_2(
    val target: Any,
    val actionId: Int
) : Runnable {
    override fun run() {
        // Each numbered branch reads only its own target type, so a new task needs a new number
        // and a new branch. Any number not listed, negatives included, falls through to the final
        // else branch and is treated as a ReflectionEdit.
        when (actionId) {
            0 -> {
                val message = target as p_2
                // The stored action runs at most once: it is set to null straight after it runs,
                // so running the same target again does nothing. If b is already null, nothing
                // runs.
                message.b?.run()
                message.b = null
            }
            // Passes the target straight to z_2.c and adds no logic of its own.
            1 -> z_2.c(target as z_2)
            2 -> {
                val view = target as View
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Asks the input method to show the soft keyboard for this view with no flags.
                // This only works once the view can take input focus, which is why it runs as a
                // posted task and not inline.
                imm.showSoftInput(view, 0)
            }
            3 -> {
                val milestone = target as u0_2
                // When counter b is zero, flag c is set and ON_PAUSE is sent through f.e. The next
                // check reads c after that step, so both events can fire in one run, in the order
                // ON_PAUSE and then ON_STOP.
                if (milestone.b == 0) {
                    milestone.c = true
                    milestone.f.e(r_2.ON_PAUSE)
                }
                // ON_STOP is sent only when counter a is also zero and c is set, whether c was set
                // just now or on an earlier run. Flag d then records that the stop event was sent.
                if (milestone.a == 0 && milestone.c) {
                    milestone.f.e(r_2.ON_STOP)
                    milestone.d = true
                }
            }
            4 -> {
                val worker = target as CoroutineWorker
                // The cancel goes through only when f currently holds a FutureCancellation value;
                // any other value leaves e untouched.
                if (worker.f.value is FutureCancellation) worker.e.cancel(null)
            }
            // Recreates the activity through the compat helper, which handles older platform
            // levels.
            5 -> ActivityCompat.recreate(target as Activity)
            6 -> {
                // Loads the emoji font and hands the resulting metadata to the loader's callback.
                val loader = target as FontRequestLoader
                // The callback is checked under the lock before any font work starts. If it is
                // already null, the branch returns at once without fetching fonts or calling
                // cleanUp.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    // The font lookup runs on whichever thread runs this task. Any exception it
                    // throws is caught below and reported as a failure.
                    val fontInfo = loader.retrieveFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any non-zero result code is turned into an exception, so it ends up in the
                    // same onFailed path as a real error, with the code in the message.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Builds the typeface and maps the font file into a buffer. Both are required:
                    // if either is null, the branch fails with "Unable to open file." and no
                    // MetadataRepo is built.
                    val metadataRepo = try {
                        // The two trace sections are nested and each is closed in its own finally
                        // block, so the begin and end calls stay balanced even when creation
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceHelper.createFromFontInfo(loader.context, null, arrayOf(fontInfo), 0)
                        val buffer = DensityUtil.mmapFile(fontInfo.uri, loader.context)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataRepo.create(typeface, buffer)
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // since the first check. If it is null now, the result is dropped, but cleanUp
                    // still runs.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadataRepo)
                    }
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }
            7 -> {
                val dialog = target as AnimatedDialog
                val contentView = dialog.contentView
                // The content view is made visible before the starting offsets are applied, so it
                // appears at its starting state.
                contentView.setVisibility(View.VISIBLE)
                val position = dialog.getConfig().position
                // The branch picks one ViewPropertyAnimator and starts it at the end. The check
                // for a null frameLayout comes first, so in that case the configured position is
                // ignored and a scale-up is used.
                val animator = when {
                    dialog.frameLayout == null -> {
                        // Starts from scale 0 and half opacity, then grows to full size and full
                        // opacity over the dialog's animDuration.
                        contentView.setScaleX(0.0f)
                        contentView.setScaleY(0.0f)
                        contentView.setAlpha(0.5f)
                        contentView.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .alpha(1.0f)
                            .setInterpolator(EasingInterpolator(2))
                            .setDuration(dialog.animDuration)
                    }
                    // Returns animate() with no target values, so the start() call below changes
                    // nothing.
                    position == DialogPosition.NONE -> contentView.animate()
                    position == DialogPosition.CENTER -> {
                        // Scale keyframes over 400 ms: 0.75 at the start, 1.02 at 33% (about 132
                        // ms), 0.99 at 70% (280 ms), and 1.0 at the end. This gives a small
                        // overshoot and settle.
                        val keyframes = arrayOf(
                            Keyframe.ofFloat(0.0f, 0.75f),
                            Keyframe.ofFloat(0.33f, 1.02f),
                            Keyframe.ofFloat(0.7f, 0.99f),
                            Keyframe.ofFloat(1.0f, 1.0f)
                        )
                        // One ObjectAnimator drives both scaleX and scaleY from the same
                        // keyframes, so the view scales evenly. It is started here, on its own,
                        // apart from the animator this branch returns.
                        val scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(
                            contentView,
                            PropertyValuesHolder.ofKeyframe("scaleX", *keyframes),
                            PropertyValuesHolder.ofKeyframe("scaleY", *keyframes)
                        )
                        scaleXAnimator.setDuration(400L)
                        scaleXAnimator.setRepeatCount(0)
                        scaleXAnimator.start()
                        // The returned animator handles only the alpha fade from 0 to 1 over 200
                        // ms, which is half the length of the scale animation.
                        contentView.setAlpha(0.0f)
                        contentView.animate().alpha(1.0f).setDuration(200L)
                    }
                    position == DialogPosition.LEFT -> {
                        // Shifts the view left by its measured width plus its left offset. For
                        // example, width 300 and left 30 give -330, so the view starts fully past
                        // the parent's left edge and slides back to 0.
                        contentView.setTranslationX((-contentView
                            .getMeasuredWidth() - contentView.getLeft()).toFloat())
                        contentView.animate()
                            .translationX(0.0f)
                            .setInterpolator(MotionInterpolator(1))
                            .setDuration(dialog.animDuration)
                    }
                    position == DialogPosition.RIGHT -> {
                        // Shifts the view right by its right edge plus its measured width. For
                        // example, right 330 and width 300 give 630, so it starts past the right
                        // side.
                        contentView.setTranslationX((contentView.getRight() + contentView.getMeasuredWidth()).toFloat())
                        contentView.animate()
                            .translationX(0.0f)
                            .setInterpolator(MotionInterpolator(1))
                            .setDuration(dialog.animDuration)
                    }
                    position == DialogPosition.TOP -> {
                        // Shifts the view up by its top plus its measured height, so it starts
                        // above the parent. It also starts at half opacity and fades in as it
                        // slides down.
                        contentView.setTranslationY((-(contentView.getTop() + contentView.getMeasuredHeight())).toFloat())
                        contentView.setAlpha(0.5f)
                        contentView.animate()
                            .translationY(0.0f)
                            .alpha(1.0f)
                            .setInterpolator(MotionInterpolator(1))
                            .setDuration(dialog.animDuration)
                    }
                    position == DialogPosition.BOTTOM -> {
                        // Shifts the view down by its bottom plus its measured height, so it
                        // starts below and slides up to 0 with no fade.
                        contentView.setTranslationY((contentView.getBottom() + contentView.getMeasuredHeight()).toFloat())
                        contentView.animate()
                            .translationY(0.0f)
                            .setInterpolator(MotionInterpolator(1))
                            .setDuration(dialog.animDuration)
                    }
                    position == DialogPosition.DEFAULT -> {
                        contentView.setAlpha(0.0f)
                        contentView.animate()
                            .alpha(1.0f)
                            .setInterpolator(MotionInterpolator(1))
                            .setDuration(dialog.animDuration)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                animator.start()
            }
            8 -> {
                val dialog = target as GoalTaskDelayDialog
                val binding = dialog.getBinding()
                // Uses the root's measured height, which is 0 until the view has been measured.
                // The task must therefore run after a layout pass to give a real peek height.
                dialog.setPeekHeight(binding.root.getMeasuredHeight(), null)
            }
            9 -> {
                val dialog = target as MoodCollectDialog
                val binding = dialog.getBinding()
                // Hides the slider's value label, sets the value to 3, then passes the value read
                // back from the slider to updateThumb with false. This keeps the thumb in step
                // with what the slider actually holds.
                binding.slider.setLabelBehavior(LabelFormatter.LABEL_GONE)
                val binding2 = dialog.getBinding()
                binding2.slider.setValue(3f)
                val binding3 = dialog.getBinding()
                dialog.updateThumb(binding3.slider.getValue(), false)
            }
            10 -> {
            val dialog = target as SuccessCreateJourneyDialog
            val animatorSet = AnimatorSet()
            var binding = dialog.getBinding()
            // Title fade runs from 200 to 500 ms, and its 20 dp upward slide runs from 200 to 700
            // ms. The content fade runs from 400 to 700 ms and stops at alpha 0.8, not 1; its
            // slide runs from 400 to 900 ms.
            val tvTitleFadeIn = ObjectAnimator.ofFloat(binding.tvTitle, "alpha", 0f, 1f)
            tvTitleFadeIn.duration = 300L
            tvTitleFadeIn.startDelay = 200L
            tvTitleFadeIn.interpolator = LinearInterpolator()
            binding = dialog.getBinding()
            val tvTitleTranslateY = ObjectAnimator.ofFloat(binding.tvTitle, "translationY", DensityUtil.dpToPx(20.0f), 0f)
            tvTitleTranslateY.duration = 500L
            tvTitleTranslateY.startDelay = 200L
            tvTitleTranslateY.interpolator = PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)
            binding = dialog.getBinding()
            val tvContentFadeIn = ObjectAnimator.ofFloat(binding.tvContent, "alpha", 0f, 0.8f)
            tvContentFadeIn.duration = 300L
            tvContentFadeIn.startDelay = 400L
            tvContentFadeIn.interpolator = LinearInterpolator()
            binding = dialog.getBinding()
            val tvContentTranslateY = ObjectAnimator.ofFloat(binding.tvContent, "translationY", DensityUtil.dpToPx(20.0f), 0f)
            tvContentTranslateY.duration = 500L
            tvContentTranslateY.startDelay = 400L
            tvContentTranslateY.interpolator = PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)
            animatorSet.playTogether(tvTitleFadeIn, tvTitleTranslateY, tvContentFadeIn, tvContentTranslateY)
            // The set is started first. If the root is not attached to a window at that point, it
            // is cancelled at once. Otherwise a listener tied to the root and this set is
            // registered.
            animatorSet.start()
            binding = dialog.getBinding()
            val rootView = binding.root as View
            if (!rootView.isAttachedToWindow) {
                animatorSet.cancel()
            } else {
                rootView.addOnAttachStateChangeListener(AnimatorAttachListener(rootView, animatorSet, 1))
            }
            binding = dialog.getBinding()
            binding.lavCat.playAnimation()
            binding = dialog.getBinding()
            binding.lav.playAnimation()
            // The extra coroutine step runs only when styleIndex is above 0; at 0, only the two
            // Lottie animations and the text animations play.
            if (dialog.styleIndex > 0) {
                d_2.E(i1_2.f(dialog), JourneyCreateAnimCoroutine(dialog))
            }
            }
            11 -> (target as DialogQueue).showNext()
            12 -> {
                val tab = target as TabLayout.Tab
                val customView = tab.getCustomView()
                if (customView != null) {
                    // Scale X and scale Y each run their own spring from 0.8 to 1.0. Each call
                    // reads the custom view again and skips the spring if it is null.
                    customView.springAnimateWithDefaults(ViewProperties.SCALE_X, 0.8f, 1.0f, 380, 20)
                }
                val customView2 = tab.getCustomView()
                if (customView2 != null) {
                    customView2.springAnimateWithDefaults(ViewProperties.SCALE_Y, 0.8f, 1.0f, 380, 20)
                }
            }
            13 -> {
            val activity = target as JourneyDescActivity
            val layoutSaveButton = (activity.getBinding() as ActivityJourneyDescBinding).layoutSaveButton.root
            val layoutParams = layoutSaveButton.getLayoutParams() as FrameLayout.LayoutParams
            // The save button's bottom margin is g0_2.E of the root plus 20 dp. The list gets 16
            // dp side padding and a bottom padding of the same value plus 80 dp, so its last items
            // can scroll clear of the button.
            layoutParams.bottomMargin = g0_2.E((activity.getBinding() as ActivityJourneyDescBinding).root) + DensityUtil.dpToPxInt(20)
            activity.getBinding().recyclerView.setPadding(DensityUtil.dpToPxInt(16), 0, DensityUtil.dpToPxInt(16), g0_2.E((activity.getBinding() as ActivityJourneyDescBinding).root) + DensityUtil.dpToPxInt(80))
            // The changed layout params are set back on the view, so the new margin is applied on
            // the next layout.
            layoutSaveButton.setLayoutParams(layoutParams)
            }
            14 -> {
            val activity = target as JourneyEditActivity
            val btnStart = (activity.getBinding() as ActivityJourneyEditBinding).btnStart
            val stParams = btnStart.getLayoutParams() as ConstraintLayout.LayoutParams
            val safeDrawBottom: Int = g0_2.E((activity.getBinding() as ActivityJourneyEditBinding).root)
            val btnStartPadding: Int = DensityUtil.dpToPxInt(20)
            // The start button sits g0_2.E of the root plus 20 dp above the bottom. When the
            // screen is not editable, the goal button is also given a bottom margin of g0_2.E plus
            // 12 dp.
            stParams.bottomMargin = safeDrawBottom + btnStartPadding
            btnStart.setLayoutParams(stParams)
            if (!activity.isEditable()) {
                val btnSave = (activity.getBinding() as ActivityJourneyEditBinding).btnGoal
                val svParams = btnSave.getLayoutParams() as ConstraintLayout.LayoutParams
                val safeDrawBottom2: Int = g0_2.E((activity.getBinding() as ActivityJourneyEditBinding).root)
                val saveBtnBottomPadding: Int = DensityUtil.dpToPxInt(12)
                svParams.bottomMargin = safeDrawBottom2 + saveBtnBottomPadding
                btnSave.setLayoutParams(svParams)
            }
            val recyclerView = (activity.getBinding() as ActivityJourneyEditBinding).recyclerView
            // Bottom padding builds up in steps. It starts at g0_2.E plus 20 dp, adds 74 dp when
            // editable, and adds 66 dp when options is non-empty. With both true, it is g0_2.E
            // plus 160 dp in pixels.
            var recyclePadding: Int = g0_2.E((activity.getBinding() as ActivityJourneyEditBinding).root) + DensityUtil.dpToPxInt(20)
            if (activity.isEditable()) {
                recyclePadding += DensityUtil.dpToPxInt(20)
                recyclePadding += DensityUtil.dpToPxInt(54)
            }
            if (activity.options.size > 0) {
                recyclePadding += DensityUtil.dpToPxInt(12) + DensityUtil.dpToPxInt(54)
            }
            recyclerView.setPadding(DensityUtil.dpToPxInt(16), DensityUtil.dpToPxInt(0), DensityUtil.dpToPxInt(16), recyclePadding)
            }
            // Clears the adapter's loading flag.
            15 -> (target as ReflectionMoreActivity).getAdapter().isLoading = false
            16 -> {
            val activity = target as RewardsResultActivity
            (activity.getBinding() as ActivityRewardsResultBinding).lavBox.playAnimation()
            val animatorSet = AnimatorSet()
            animatorSet.addListener(RewardsAnimatorListener(activity, animatorSet))
            // The 480 ms delay is set on the set, so every child waits that long before it starts.
            // Most children then run for 1200 ms together.
            animatorSet.startDelay = 480L
            var binding = activity.getBinding()
            // The box moves down from 0 to 150 dp. OvershootInterpolator with tension 2 carries it
            // past 150 dp before it settles.
            val lottieBorderTranslateUp = ObjectAnimator.ofFloat(binding.lavBox, "translationY", 0.0f, DensityUtil.dpToPx(150.0f))
            lottieBorderTranslateUp.duration = 1200L
            lottieBorderTranslateUp.interpolator = OvershootInterpolator(2.0f)
            binding = activity.getBinding()
            val contentFadeIn = ObjectAnimator.ofFloat(binding.tvContent, "alpha", 0.0f, 1.0f)
            contentFadeIn.duration = 1200L
            contentFadeIn.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            val typeFadeIn = ObjectAnimator.ofFloat(binding.tvType, "alpha", 0.0f, 1.0f)
            typeFadeIn.duration = 1200L
            typeFadeIn.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            val typeTranslateY = ObjectAnimator.ofFloat(binding.tvType, "translationY", DensityUtil.dpToPx(-40.0f), 0.0f)
            typeTranslateY.duration = 1200L
            typeTranslateY.interpolator = PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)
            binding = activity.getBinding()
            val glowBackFadeIn = ObjectAnimator.ofFloat(binding.ivGlowBack, "alpha", 0.0f, 1.0f)
            glowBackFadeIn.duration = 1200L
            glowBackFadeIn.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            val glowFrontFadeIn = ObjectAnimator.ofFloat(binding.ivGlowFront, "alpha", 0.0f, 1.0f)
            glowFrontFadeIn.duration = 1200L
            glowFrontFadeIn.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            // The front glow turns a full 360 degrees every 16 s, and a repeat count of -1 means
            // it repeats forever. Because of this, the set as a whole never reaches its natural
            // end.
            val glowFrontRotate = ObjectAnimator.ofFloat(binding.ivGlowFront, "rotation", 0.0f, 360.0f)
            glowFrontRotate.duration = 16000L
            glowFrontRotate.interpolator = LinearInterpolator()
            glowFrontRotate.repeatCount = -1
            binding = activity.getBinding()
            val imgFadeIn = ObjectAnimator.ofFloat(binding.ivImg, "alpha", 0.0f, 1.0f)
            imgFadeIn.duration = 1200L
            imgFadeIn.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            // The image and the coin row grow from 0.2 to 1.0 on both axes. Tension 4 gives them a
            // stronger overshoot than the box.
            val imgScaleX = ObjectAnimator.ofFloat(binding.ivImg, "scaleX", 0.2f, 1.0f)
            imgScaleX.duration = 1200L
            imgScaleX.interpolator = OvershootInterpolator(4.0f)
            binding = activity.getBinding()
            val imgScaleY = ObjectAnimator.ofFloat(binding.ivImg, "scaleY", 0.2f, 1.0f)
            imgScaleY.duration = 1200L
            imgScaleY.interpolator = OvershootInterpolator(4.0f)
            binding = activity.getBinding()
            val coinFadeIn = ObjectAnimator.ofFloat(binding.llCoin, "alpha", 0.0f, 1.0f)
            coinFadeIn.duration = 1200L
            coinFadeIn.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            val coinScaleX = ObjectAnimator.ofFloat(binding.llCoin, "scaleX", 0.2f, 1.0f)
            coinScaleX.duration = 1200L
            coinScaleX.interpolator = OvershootInterpolator(4.0f)
            binding = activity.getBinding()
            val coinScaleY = ObjectAnimator.ofFloat(binding.llCoin, "scaleY", 0.2f, 1.0f)
            coinScaleY.duration = 1200L
            coinScaleY.interpolator = OvershootInterpolator(4.0f)
            binding = activity.getBinding()
            val btnFadeIn = ObjectAnimator.ofFloat(binding.layoutBtn.root, "alpha", 0.0f, 1.0f)
            btnFadeIn.duration = 1200L
            btnFadeIn.interpolator = LinearInterpolator()
            animatorSet.playTogether(
                lottieBorderTranslateUp,
                contentFadeIn,
                typeFadeIn,
                typeTranslateY,
                glowBackFadeIn,
                glowFrontFadeIn,
                glowFrontRotate,
                imgFadeIn,
                imgScaleX,
                imgScaleY,
                coinFadeIn,
                coinScaleX,
                coinScaleY,
                btnFadeIn
                )
            animatorSet.start()
            binding = activity.getBinding()
            val rootView = binding.root as View
            // Same pattern as the other branches: the set is cancelled if the root is not
            // attached, and otherwise a listener is registered with tag 5.
            if (!rootView.isAttachedToWindow) {
                animatorSet.cancel()
            } else {
                rootView.addOnAttachStateChangeListener(AnimatorAttachListener(rootView, animatorSet, 5))
            }
            }
            // Clears the adapter's loading flag.
            17 -> (target as SuggestionJourneyActivity).getAdapter().isLoading = false
            18 -> {
            val activity = target as UpdateActivity
            // Starts the floating motion on the background view with amounts of 10 dp and 0.
            activity.getBinding().bgAnimation.startFloating(DensityUtil.dpToPx(10.0f), 0.0f)
            val bottomView = activity.getBinding().bottomView
            // If the bottom view has no layout params, the branch throws a NullPointerException
            // with this message and does not resize the view.
            val layoutParams = bottomView.getLayoutParams()
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // The bottom view's height is set to exactly g0_2.E of the root, with no offset added.
            layoutParams.height = g0_2.E(activity.getBinding().root)
            bottomView.setLayoutParams(layoutParams)
            }
            19 -> {
            val activity = target as VipActivity
            activity.getBinding().lottieView.playAnimation()
            val animatorSet = AnimatorSet()
            var binding = activity.getBinding()
            // The bezier view moves up 20 dp over 300 ms. The three equity rows then start in a
            // staggered order at 0, 150, and 300 ms, each running for 300 ms.
            val bezierTranslateY = ObjectAnimator.ofFloat(binding.bezierView, "translationY", DensityUtil.dpToPx(20.0f), 0.0f)
            bezierTranslateY.duration = 300L
            bezierTranslateY.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            // Only the first equity row starts half visible (alpha 0.5); rows 2 and 3 start from
            // alpha 0.
            val equity1Alpha = ObjectAnimator.ofFloat(binding.tvEquity1, "alpha", 0.5f, 1.0f)
            equity1Alpha.duration = 300L
            equity1Alpha.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            // The three translationX values are spread evenly over time: from 20 dp to -40 dp at
            // the midpoint (150 ms), then back to 0. This makes the row swing left and return.
            val equity1TranslateX = ObjectAnimator.ofFloat(binding.tvEquity1, "translationX", DensityUtil.dpToPx(20.0f), -DensityUtil.dpToPx(40.0f), 0.0f)
            equity1TranslateX.duration = 300L
            equity1TranslateX.interpolator = PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F)
            binding = activity.getBinding()
            val equity2Alpha = ObjectAnimator.ofFloat(binding.tvEquity2, "alpha", 0.0f, 1.0f)
            equity2Alpha.duration = 300L
            equity2Alpha.startDelay = 150L
            equity2Alpha.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            val equity2TranslateX = ObjectAnimator.ofFloat(binding.tvEquity2, "translationX", DensityUtil.dpToPx(20.0f), -DensityUtil.dpToPx(40.0f), 0.0f)
            equity2TranslateX.duration = 300L
            equity2TranslateX.startDelay = 150L
            equity2TranslateX.interpolator = PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F)
            binding = activity.getBinding()
            val equity3Alpha = ObjectAnimator.ofFloat(binding.tvEquity3, "alpha", 0.0f, 1.0f)
            equity3Alpha.duration = 300L
            equity3Alpha.startDelay = 300L
            equity3Alpha.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            val equity3TranslateX = ObjectAnimator.ofFloat(binding.tvEquity3, "translationX", DensityUtil.dpToPx(20.0f), -DensityUtil.dpToPx(40.0f), 0.0f)
            equity3TranslateX.duration = 300L
            equity3TranslateX.startDelay = 300L
            equity3TranslateX.interpolator = PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F)
            binding = activity.getBinding()
            val recyclerAlpha = ObjectAnimator.ofFloat(binding.recyclerView, "alpha", 0.0f, 1.0f)
            recyclerAlpha.duration = 560L
            // The list, the agreement text, and the bottom area fade in together from 440 ms to
            // 1000 ms, after all the equity rows have finished moving.
            recyclerAlpha.startDelay = 440L
            recyclerAlpha.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            val agreeAlpha = ObjectAnimator.ofFloat(binding.tvAgree, "alpha", 0.0f, 1.0f)
            agreeAlpha.duration = 560L
            agreeAlpha.startDelay = 440L
            agreeAlpha.interpolator = LinearInterpolator()
            binding = activity.getBinding()
            val bottomFullyAlpha = ObjectAnimator.ofFloat(binding.flBottom, "alpha", 0.0f, 1.0f)
            bottomFullyAlpha.duration = 560L
            bottomFullyAlpha.startDelay = 440L
            bottomFullyAlpha.interpolator = LinearInterpolator()
            animatorSet.playTogether(
                bezierTranslateY,
                equity1Alpha,
                equity1TranslateX,
                equity2Alpha,
                equity2TranslateX,
                equity3Alpha,
                equity3TranslateX,
                recyclerAlpha,
                agreeAlpha,
                bottomFullyAlpha
            )
            animatorSet.start()
            binding = activity.getBinding()
            val rootView = binding.root as View
            // The set is cancelled if the root is not attached to a window, and otherwise a
            // listener is registered with tag 6.
            if (!rootView.isAttachedToWindow) {
                animatorSet.cancel()
            } else {
                rootView.addOnAttachStateChangeListener(AnimatorAttachListener(rootView, animatorSet, 6))
            }
            }
            20 -> {
            val activity = target as WelcomeActivity
            val llBottom = (activity.getBinding() as ActivityWelcomeBinding).llBottom
            val layoutParams = llBottom.getLayoutParams() as ConstraintLayout.LayoutParams
            // The bottom block's margin is set to exactly g0_2.E of the root.
            layoutParams.bottomMargin = g0_2.E((activity.getBinding() as ActivityWelcomeBinding).root)
            llBottom.setLayoutParams(layoutParams)
            }
            21 -> {
            val fragment = target as LoginByEmailFragment
            // Empties the password field.
            fragment.getBinding().layoutContent.etPassword.setText(null)
            }
            // Clears the adapter's loading flag.
            22 -> (target as MyGoalsFragment).getAdapter().isLoading = false
            // Clears the adapter's loading flag.
            23 -> (target as MyJourneysFragment).getAdapter().isLoading = false
            24 -> {
            val fragment = target as OnboardingGenerateGoalsFragment
            // The fragment's activity is cast to OnboardingAfterActivity. Attaching this fragment
            // to any other activity throws here.
            val activity = fragment.activity as OnboardingAfterActivity
            val onboardingGoalsAnimator = OnboardingGoalsAnimator(1, fragment)
            // The four corner images are animated only if the activity's binding is ready. The
            // fragment's own animations below run either way.
            if (activity.bindingIsInit()) {
                var binding = activity.getBinding()
                // Each corner image starts offset toward its own corner and moves back to 0 on
                // both axes. For example, the top-left image starts at -134 dp on x and -163 dp on
                // y.
                val ivLeftTopTranslateX = ObjectAnimator.ofFloat(binding.ivLeftTop, "translationX", DensityUtil.dpToPx(-134.0f), 0.0f)
                binding = activity.getBinding()
                val ivLeftTopTranslateY = ObjectAnimator.ofFloat(binding.ivLeftTop, "translationY", DensityUtil.dpToPx(-163.0f), 0.0f)
                binding = activity.getBinding()
                val ivRightTopTranslateX = ObjectAnimator.ofFloat(binding.ivRightTop, "translationX", DensityUtil.dpToPx(207.0f), 0.0f)
                binding = activity.getBinding()
                val ivRightTopTranslateY = ObjectAnimator.ofFloat(binding.ivRightTop, "translationY", DensityUtil.dpToPx(-121.0f), 0.0f)
                binding = activity.getBinding()
                val ivLeftBottomTranslateX = ObjectAnimator.ofFloat(binding.ivLeftBottom, "translationX", DensityUtil.dpToPx(-137.0f), 0.0f)
                binding = activity.getBinding()
                val ivLeftBottomTranslateY = ObjectAnimator.ofFloat(binding.ivLeftBottom, "translationY", DensityUtil.dpToPx(181.0f), 0.0f)
                binding = activity.getBinding()
                val ivRightBottomTranslateX = ObjectAnimator.ofFloat(binding.ivRightBottom, "translationX", DensityUtil.dpToPx(168.0f), 0.0f)
                binding = activity.getBinding()
                val ivRightBottomTranslateY = ObjectAnimator.ofFloat(binding.ivRightBottom, "translationY", DensityUtil.dpToPx(250.0f), 0.0f)
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    ivLeftTopTranslateX, ivLeftTopTranslateY,
                    ivRightTopTranslateX, ivRightTopTranslateY,
                    ivLeftBottomTranslateX, ivLeftBottomTranslateY,
                    ivRightBottomTranslateX, ivRightBottomTranslateY
                    )
                // Duration and interpolator are set on the set, so they replace the values on all
                // eight children. Each image moves for 800 ms on the same curve.
                animatorSet.duration = 800L
                animatorSet.interpolator = PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)
                // The set's listener wraps a new OnboardingGoalsAnimator for this fragment. That
                // animator is never used when the binding is not ready.
                animatorSet.addListener(ActivityAnimListener(1, onboardingGoalsAnimator))
                animatorSet.start()
                binding = activity.getBinding()
                val rootView = binding.root as View
                if (!rootView.isAttachedToWindow) {
                    animatorSet.cancel()
                } else {
                    rootView.addOnAttachStateChangeListener(AnimatorAttachListener(rootView, animatorSet, 3))
                }
            }
            var binding = fragment.getBinding()
            // The background moves up from 220 dp over 700 ms. The note fades in from 250 to 450
            // ms. The animation view rises 200 dp over 500 ms while fading in within the first 100
            // ms. The progress container rises and fades from 300 ms.
            val backgroundImageTranslateY = ObjectAnimator.ofFloat(binding.backgroundImage, "translationY", DensityUtil.dpToPx(220.0f), 0.0f)
            backgroundImageTranslateY.duration = 700L
            backgroundImageTranslateY.interpolator = PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)
            binding = fragment.getBinding()
            val noteTextFadeIn = ObjectAnimator.ofFloat(binding.noteText, "alpha", 0.0f, 1.0f)
            noteTextFadeIn.duration = 200L
            noteTextFadeIn.startDelay = 250L
            noteTextFadeIn.interpolator = LinearInterpolator()
            binding = fragment.getBinding()
            val animationViewTranslateY = ObjectAnimator.ofFloat(binding.animationView, "translationY", DensityUtil.dpToPx(200.0f), 0.0f)
            animationViewTranslateY.duration = 500L
            animationViewTranslateY.interpolator = PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F)
            binding = fragment.getBinding()
            val animationViewFadeIn = ObjectAnimator.ofFloat(binding.animationView, "alpha", 0.0f, 1.0f)
            animationViewFadeIn.duration = 100L
            animationViewFadeIn.interpolator = LinearInterpolator()
            binding = fragment.getBinding()
            val progressContainerTranslateY = ObjectAnimator.ofFloat(binding.progressContainer, "translationY", DensityUtil.dpToPx(20.0f), 0.0f)
            progressContainerTranslateY.duration = 300L
            progressContainerTranslateY.startDelay = 300L
            progressContainerTranslateY.interpolator = PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F)
            binding = fragment.getBinding()
            val progressContainerFadeIn = ObjectAnimator.ofFloat(binding.progressContainer, "alpha", 0.0f, 1.0f)
            progressContainerFadeIn.duration = 200L
            progressContainerFadeIn.startDelay = 300L
            progressContainerFadeIn.interpolator = LinearInterpolator()
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                backgroundImageTranslateY,
                noteTextFadeIn,
                animationViewTranslateY,
                animationViewFadeIn,
                progressContainerTranslateY,
                progressContainerFadeIn
            )
            animatorSet.start()
            binding = fragment.getBinding()
            val rootView = binding.root as View
            // The set is cancelled if the root is not attached, and otherwise a listener is
            // registered with tag 7.
            if (!rootView.isAttachedToWindow) {
                animatorSet.cancel()
            } else {
                rootView.addOnAttachStateChangeListener(AnimatorAttachListener(rootView, animatorSet, 7))
            }
            }
            25 -> {
            val fragment = target as OnboardingPetIntroFragment
            // Casts the host activity to OnboardingActivity and animates that activity's lav view,
            // not a view that belongs to the fragment.
            val activity = fragment.getActivity() as OnboardingActivity
            val appCompatImageView = (activity.getBinding() as ActivityOnboardingBinding).lav
            // Translation is reset to 0 before the fade and springs start, so the spring always
            // runs from a known position.
            appCompatImageView.setTranslationY(0.0f)
            appCompatImageView.fadeIn()
            // Runs three springs at once: one moves the view up from 0 to -30 dp, and two scale it
            // from 0.5 to 1 on each axis.
            appCompatImageView.springAnimateWithDefaults(ViewProperties.TRANSLATION_Y, 0.0f, DensityUtil.dpToPx(-30.0f), 200, 20)
            appCompatImageView.springAnimateWithDefaults(ViewProperties.SCALE_X, 0.5f, 1.0f, 200, 20)
            // Only the scale-Y spring takes an end callback, which invokes an a_2 built from the
            // view, 4, and the fragment.
            appCompatImageView.springAnimateWithDefaults(ViewProperties.SCALE_Y, 0.5f, 1.0f, 200, 20, { a_2(appCompatImageView, 4, fragment).invoke() })
            }
            // Clears the adapter's loading flag.
            26 -> (target as PetInfoFragment).getAdapter().isLoading = false
            27 -> {
            val fragment = target as StationFragment
            val navView = (fragment.getBinding() as FragmentStationBinding).navView
            val layoutParams = navView.getLayoutParams()
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // The nav view's height becomes g0_2.E of the root plus 48 dp. Missing layout params
            // throw a NullPointerException, just as in the update screen branch.
            layoutParams.height = g0_2.E((fragment.getBinding() as FragmentStationBinding).root) + DensityUtil.dpToPxInt(48)
            navView.setLayoutParams(layoutParams)
            }
            // Starts the background effect view's own animation.
            28 -> (target as BgEffectView).startAnimation()
            else -> {
                val reflectionEdit = target as ReflectionEdit
                val elements = reflectionEdit.getElements()
                // Posts v_2 to the element only when there is exactly one element, and that
                // element is cast to EditText. With zero elements or more than one, nothing
                // happens.
                if (elements.size == 1) {
                    val element = elements.get(0) as EditText
                    element.post(v_2(reflectionEdit, 8, element))
                }
            }
        }
    }
}
