/*
 * A bottom sheet dialog that runs edge to edge, paints its own fading dim on the container view,
 * and animates the sheet's peek height. The initializer calls the abstract getConfig and
 * createContainer, sets up the window and wires the behavior. show registers with the host
 * activity's lifecycle, starts the dim fade and calls onShown after showing. dismiss first
 * animates the sheet to hidden and closes the window only once the sheet is already hidden, while
 * dismissImmediately and host destruction skip the animation.
 */
package com.bridetia.core.component.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.BaseInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import anim.animateSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ext.afterLayout
import ui.res.StyleIds
import kotlin.math.min
import kotlin.properties.Delegates

/**
 * peekRatio is used in show as the dim's top opacity, not as a height; 0 disables the dim.
 */
abstract class PeekHeightBottomSheetDialog(
    private val hostContext: Context,
    val peekRatio: Float = 0.7f
) : BottomSheetDialog(hostContext, StyleIds.NoAnimBottomSheetDialogTheme), DefaultLifecycleObserver {

    abstract fun getConfig(): DialogConfig
    abstract fun createContainer(inflater: LayoutInflater): ViewGroup
    abstract fun onShown()

    /**
     * Each lazy resolves once, on first read, through DialogLazySource; the view lookups throw if
     * the view is absent.
     */
    val behaviorLazy = lazy(DialogLazySource(this, 1))
    val containerLazy = lazy(DialogLazySource(this, 2))
    private val coordinatorLazy = lazy(DialogLazySource(this, 3))
    val frameLazy = lazy(DialogLazySource(this, 4))

    /**
     * Starts at sixty percent of the screen height and is overwritten by setPeekHeight; on a 2000
     * px screen it starts at 1200.
     */
    var defaultPeekHeight: Int by Delegates.notNull()

    /**
     * Holds the screen height once the initializer has run and caps setPeekHeight; -1 means no
     * cap.
     */
    private var layoutHeight = -1

    var actualPeekHeight: Int by Delegates.notNull()

    var dimAnimator: ValueAnimator? = null

    init {
        // getConfig and createContainer are called from this initializer, before the subclass
        // constructor body runs, so overrides must not rely on subclass properties.
        val config = getConfig()

        WindowCompat.getInsetsController(window!!, window!!.decorView).run {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isStatusBarContrastEnforced = false
            window?.isNavigationBarContrastEnforced = false
        }
        window?.navigationBarColor = Color.TRANSPARENT
        // The window dim is off because show paints the dim on the container view instead.
        window?.attributes?.dimAmount = 0f

        val root = createContainer(layoutInflater)
        setContentView(root, ViewGroup.LayoutParams(config.width, config.height))
        actualPeekHeight = config.peekHeight

        setCanceledOnTouchOutside(config.cancelable)
        behavior.isHideable = true
        behavior.skipCollapsed = config.skipCollapsed
        if (config.maxWidth > 0) behavior.maxWidth = config.maxWidth

        val point = Point()
        window!!.windowManager.defaultDisplay.getSize(point)
        val screenHeight = point.y
        defaultPeekHeight = (screenHeight * 0.6f).toInt()

        // A configured peek height of 0 falls back to the sixty percent default.
        if (actualPeekHeight == 0) {
            actualPeekHeight = defaultPeekHeight
        }

        layoutHeight = screenHeight

        (behaviorLazy.value as BottomSheetBehavior<FrameLayout>?)?.let { behavior ->
            behavior.isHideable = true
            // The sheet starts with a zero peek; its callback is given a source that calls dismiss
            // on this dialog.
            behavior.peekHeight = 0

            behavior.setBottomSheetCallback(
                SheetCallbackAdapter(behavior, ActionDispatchFunction(this, 0, behavior), DialogLazySource(this, 0))
            )
        }
        afterLayout(containerLazy.value as ViewGroup, SheetLayoutAction(this, 0))
    }

    final override fun dismiss() {
        // Calls made while the dialog is not showing do nothing.
        if (!isShowing) return

        if (hostContext is FragmentActivity) {
            hostContext.lifecycle.removeObserver(this)
        }
        val behavior = behaviorLazy.value as BottomSheetBehavior<FrameLayout>?

        if (behavior == null || behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            val coordinator = coordinatorLazy.value as CoordinatorLayout
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow((currentFocus ?: coordinator).windowToken, 0)
            super.dismiss()
            return
        }

        // Otherwise only the hide starts; a later dismiss call made once the state is hidden takes
        // the branch above.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Skips both the hide animation and the keyboard handling.
     */
    fun dismissImmediately() {
        if (!isShowing) return
        if (hostContext is FragmentActivity) {
            hostContext.lifecycle.removeObserver(this)
        }
        super.dismiss()
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        // When the host is destroyed while the dialog is showing, the window is dismissed without
        // animation.
        if (isShowing) {
            super.dismiss()
            if (hostContext is FragmentActivity) {
                hostContext.lifecycle.removeObserver(this)
            }
        }
    }

    final override fun show() {
        // Registering lets onDestroy close the dialog along with its host; dismiss and
        // dismissImmediately remove the observer again.
        if (hostContext is FragmentActivity) {
            hostContext.lifecycle.addObserver(this)
        }
        val container = containerLazy.value as ViewGroup
        getConfig()

        container.elevation = 0f
        if (window != null) {
            // Lets content draw behind the system bars, while the container receives insets
            // through WindowInsetsPaddingListener.
            WindowCompat.setDecorFitsSystemWindows(window!!, false)
        }
        container.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(0))

        afterLayout(containerLazy.value as ViewGroup, SheetLayoutAction(this, 1))

        val duration = getConfig().fadeDuration
        // A zero peekRatio leaves the container transparent, and a zero fadeDuration paints alpha
        // 0 with no fade.
        if (peekRatio == 0f) {
            (frameLazy.value as FrameLayout).setBackgroundColor(Color.TRANSPARENT)
        } else {
            if (duration == 0L) {
                (frameLazy.value as FrameLayout).setBackgroundColor(Color.argb(0, 0, 0, 0))
            } else {
                // A running fade is not restarted. With peekRatio 0.7 the color ends at alpha 178
                // (0.7 × 255 truncated).
                if (dimAnimator == null || !(dimAnimator?.isRunning ?: false)) {
                    val maxAlpha = peekRatio
                    dimAnimator = ValueAnimator.ofFloat(0f, maxAlpha).apply {
                        this.duration = duration
                        start()
                        interpolator = getConfig().fadeInterpolator
                        addUpdateListener {
                            val value = it.animatedValue as Float
                            val alpha = (value * 255).toInt()
                            (frameLazy.value as FrameLayout).setBackgroundColor(Color.argb(alpha, 0, 0, 0))
                        }
                    }
                }

            }
        }

        // onShown runs only after super.show has returned.
        super.show()
        onShown()
    }

    fun setPeekHeight(peekHeight2: Int, onEnd: (() -> Unit)? = null) {
        // The request is clamped to the screen height, so on a 2000 px screen a request of 2500
        // becomes 2000.
        val peekHeight2 = if (layoutHeight > 0) min(layoutHeight, peekHeight2) else peekHeight2
        defaultPeekHeight = peekHeight2
        val behavior = behaviorLazy.value as BottomSheetBehavior<FrameLayout>?
        if (isShowing) {
            // While showing, the sheet animates from its current peek height to the new one over
            // the configured slideDuration, and onEnd is passed through.
            behavior?.let {
                val container = containerLazy.value as ViewGroup
                animateSheet(
                    it,
                    container,
                    getConfig().slideInterpolator as BaseInterpolator,
                    it.peekHeight,
                    peekHeight2,
                    getConfig().slideDuration,
                    onEnd ?: {}
                )
            }

        } else {
            // When the dialog is not showing, the peek height is set directly and onEnd is not
            // used; a missing behavior throws here.
            behavior!!.peekHeight = peekHeight2
        }
        defaultPeekHeight = peekHeight2
    }
}
