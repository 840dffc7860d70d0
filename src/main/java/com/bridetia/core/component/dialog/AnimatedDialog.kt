/*
 * Builds a dialog whose window fills the screen and draws behind the system bars, with a
 * subclass-supplied content view placed inside a full-screen FrameLayout and animated in on show
 * and out on dismiss. Construction reads a DialogConfig made once by createConfig, sets up the
 * window and builds the content view. onCreate wraps that view and wires outside-tap dismissal.
 * show and dismiss run the enter and exit animations chosen by the config's animType. When the
 * context is a FragmentActivity, the dialog observes that activity's lifecycle from show until it
 * closes, so an activity destroyed while the dialog shows also closes it.
 */
package com.bridetia.core.component.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import interpolator.DialogInterpolator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.res.StyleIds

/**
 * Subclasses supply three things: the config through createConfig, the view through
 * createContentView and any view setup through initView. Without a theme argument the dialog uses
 * StyleIds.BaseDialog.
 */
abstract class AnimatedDialog
    constructor(private val context: Context, themeResId: Int = StyleIds.BaseDialog) : AppCompatDialog(context, themeResId),
    LifecycleEventObserver {
    /**
     * 内容视图
     */
    val contentView: ViewGroup

    /**
     * 布局
     */
    var frameLayout: FrameLayout? = null

    /**
     * 动画时间
     */
    var animDuration: Long = 300

    /**
     * DialogConfig.
     */
    private val configLazy = lazy { createConfig() }

    /**
     * 构建参数
     * @return [DialogConfig]
     */
    abstract fun createConfig(): DialogConfig

    /**
     * 构建ContentView
     * @param inflater LayoutInflater
     * @return ViewGroup
     */
    abstract fun createContentView(inflater: LayoutInflater): ViewGroup

    /**
     * 初始化 View.
     */
    abstract fun initView()
    /**
     * 初始化
     */
    init {
        // This block calls createConfig and createContentView while the object is still being
        // constructed, before a subclass's own property initializers have run, so those overrides
        // must not rely on subclass properties.
        this.getWindow()?.let { window ->
            setCancelable(getConfig().cancelable)
            window.decorView.setPadding(0, 0, 0, 0)
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // System window insets go to WindowInsetsPaddingListener(1) rather than to the default
            // fitting, which was switched off on the line above.
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsPaddingListener(1),
            )
            // -1 is MATCH_PARENT for both sides, so the window covers the whole screen and the
            // FrameLayout built in onCreate can place the content by gravity and catch taps
            // outside it.
            window.setLayout(-1, -1)
            // EMUI 3.x 只设置状态栏透明
            val v =
                if (com.bumptech.glide.d_2.z("ro.build.version.emui").isNotEmpty()) {
                    com.bumptech.glide.d_2.z("ro.miui.ui.version.name")
                } else {
                    ""
                }
            // v stays empty unless the lookup on "ro.build.version.emui" is non-empty. When v or
            // emui matches one of the "EmotionUI" 3 forms, the only change is a transparent status
            // bar.
            if (v.contains("EmotionUI_3.0")
            ) {
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val emui =
                    if (com.bumptech.glide.d_2.z("ro.build.version.emui").isNotEmpty()) {
                        com.bumptech.glide.d_2.z("ro.miui.ui.version.name")
                    } else {
                        ""
                    }
                if ("EmotionUI 3".equals(emui) || emui.contains("EmotionUI_3.1")
                ) {
                    window.statusBarColor = Color.TRANSPARENT
                } else {
                    // In every other case the window goes fully edge-to-edge. On API 28 and above
                    // content may extend into the short-edge display cutout, and both system bars
                    // are drawn transparent over it.
                    if (Build.VERSION.SDK_INT >= 28) {
                        val decorView = window.attributes
                        decorView.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        window.attributes = decorView
                    }
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    window.addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    )
                    window.statusBarColor = Color.TRANSPARENT
                    window.navigationBarColor = Color.TRANSPARENT
                }
            }
            val attributes = window.attributes
            // An out-of-range value is replaced in the config itself. For example, 1.2 or -0.1
            // becomes 0.5, while 0.0 and 1.0 are kept.
            if (getConfig().dimAmount > 1.0f || getConfig().dimAmount < 0.0f) {
                getConfig().dimAmount = 0.5f
            }
            attributes.dimAmount = getConfig().dimAmount
            window.attributes = attributes
            // A duration of zero or less leaves the default of 300 ms.
            if (getConfig().duration > 0) {
                animDuration = getConfig().duration
            }
        }
        // The content view exists from construction onward, so show and dismiss can animate it
        // before or after onCreate.
        this.contentView = this.createContentView(this.layoutInflater)
    }

    /**
     * 宿主销毁时关闭
     */
    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The activity is being destroyed, so the dialog closes at once through super.dismiss,
        // with no exit animation, and stops observing that lifecycle.
        if (event == Lifecycle.Event.ON_DESTROY && isShowing) {
            super.dismiss()
            val currentContext = context
            if (currentContext is FragmentActivity) {
                currentContext.lifecycle.removeObserver(this)
            }
        }
    }

    /**
     * hide.
     */
    final override fun dismiss() {
        // Nothing happens when the dialog is not showing, so repeated calls do not start a second
        // exit animation.
        if (this.isShowing) {
            val currentContext = this.getConfig().animType
            if (getConfig().enableAnim) {
                // Each exit uses contentView.animate(). For the slide types, the offset is the
                // view's size plus its edge position, which moves it fully off-screen. For
                // example, with TO_LEFT, measuredWidth 300 and left 40, translationX ends at -340.
                val animator =
                    when (currentContext) {
                        AnimatedDialogEnum.SCALE ->
                            contentView
                                .animate()
                                .scaleX(0.95f)
                                .scaleY(0.95f)
                                .alpha(0f)
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(
                                    animDuration,
                                )

                        AnimatedDialogEnum.TO_LEFT ->
                            contentView
                                .animate()
                                .translationX(-contentView.measuredWidth.toFloat() - contentView.left)
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)

                        AnimatedDialogEnum.TO_RIGHT ->
                            contentView
                                .animate()
                                .translationX((contentView.measuredWidth + contentView.right).toFloat())
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)

                        AnimatedDialogEnum.TO_TOP ->
                            contentView
                                .animate()
                                .translationY(-contentView.measuredHeight - contentView.top.toFloat())
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)

                        AnimatedDialogEnum.TO_BOTTOM ->
                            contentView
                                .animate()
                                .translationY((contentView.measuredHeight + contentView.bottom).toFloat())
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)

                        AnimatedDialogEnum.ALPHA ->
                            contentView
                                .animate()
                                .alpha(0f)
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)

                        AnimatedDialogEnum.DEFAULT -> contentView.animate()
                    }
                animator.setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // View.animate() returns the same animator object each time, so the
                            // listener is cleared before the close. Otherwise it would run again
                            // at the end of later animations on this view.
                            animator.setListener(null)
                            dismissIfShowing()
                        }
                    },
                )
                animator.start()
            }
            // When animation is enabled, the dialog is closed by the end callback above and not
            // here.
            if (getConfig().enableAnim) {
                return
            }
            dismissIfShowing()
        }
    }

    /**
     * 立刻关闭
     */
    fun dismissImmediately() {
        // Closes the dialog without running the exit animation and unregisters the lifecycle
        // observer first.
        if (this.isShowing) {
            val currentContext = context
            if (currentContext is FragmentActivity) {
                currentContext.lifecycle.removeObserver(this)
            }
            super.dismiss()
        }
    }

    // Shared close step for both the animated and the plain dismiss paths. It unregisters the
    // lifecycle observer and then calls the base dismiss, and it does nothing if the dialog is
    // already closed.
    fun dismissIfShowing() {
        if (isShowing) {
            val currentContext = context
            if (currentContext is FragmentActivity) {
                currentContext.lifecycle.removeObserver(this)
            }
            super.dismiss()
        }
    }

    /**
     * getConfig.
     * @return DialogConfig
     */
    fun getConfig(): DialogConfig {
        // The first call runs createConfig. Every later call returns that same instance, so
        // changes written into it, such as dimAmount or canceledOnTouchOutside, last for the life
        // of the dialog.
        return configLazy.value
    }

    /**
     * setContentView.
     * @param savedInstanceState Bundle?
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // frameLayout stays null until this point and fills the window. The content sits inside it
        // with the config's width, height and gravity and zero margins.
        frameLayout = FrameLayout(context)
        val layoutParams =
            FrameLayout.LayoutParams(
                getConfig().width,
                getConfig().height,
            )
        layoutParams.gravity = getConfig().gravity
        layoutParams.leftMargin = DEFAULT_VALUE
        layoutParams.rightMargin = DEFAULT_VALUE
        layoutParams.topMargin = DEFAULT_VALUE
        layoutParams.bottomMargin = DEFAULT_VALUE
        frameLayout!!.removeAllViews()
        frameLayout!!.addView(contentView, layoutParams)

        // Taps that land on the frame outside the content dismiss the dialog, with animation, only
        // when the config allows it.
        frameLayout?.setOnClickListener {
            if (getConfig().canceledOnTouchOutside) {
                dismiss()
            }
        }
        // Giving the content a click listener makes it consume taps, so taps inside it do not
        // reach the frame's outside-tap handler above.
        contentView.setOnClickListener(DialogClickListener())
        setContentView(frameLayout!!)
        this.initView()
        lifecycleScope.launch {
            delay(animDuration)
            if (isShowing) {
                this@AnimatedDialog.javaClass
            }
        }
    }

    /**
     * 是否可以外部关闭.
     * @param cancel Boolean
     */
    final override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // The outside-tap handler reads the config and not the base dialog's flag, so the config
        // is updated here to keep the two in step.
        getConfig().canceledOnTouchOutside = cancel
    }

    /**
     * show.
     */
    final override fun show() {
        // The observer added here is removed in dismissIfShowing, dismissImmediately or
        // onStateChanged.
        val currentContext = context
        if (currentContext is FragmentActivity) {
            currentContext.lifecycle.addObserver(this)
        }
        // FLAG_NOT_FOCUSABLE is set before super.show and cleared after it, so the flag is present
        // only while the window is being shown.
        if (!getConfig().focusable) {
            // 显示前暂时设为不可聚焦
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            )
        }
        if (getConfig().enableAnim) {
            // The view stays invisible until the posted block runs after layout. By then
            // measuredWidth, left and the other values used for the start offsets are known, and
            // the first frame does not flash the view in its final place.
            contentView.visibility = View.INVISIBLE
            // post
            contentView.post {

                val animType = getConfig().animType

                contentView.visibility = View.VISIBLE
                val animator =
                    when (animType) {
                        AnimatedDialogEnum.SCALE -> {
                            contentView.scaleX = 0.95f
                            contentView.scaleY = 0.95f
                            contentView.alpha = 0f
                            contentView
                                .animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .alpha(1f)
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)
                        }

                        AnimatedDialogEnum.TO_LEFT -> {
                            // The view starts one full width plus its left offset to the left and
                            // slides to its laid-out place. For example, with width 300 and left
                            // 40 it starts at -340 and ends at 0.
                            contentView.translationX = -(contentView.measuredWidth + contentView.left) * 1.0f
                            contentView
                                .animate()
                                .translationX(0f)
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)
                        }

                        AnimatedDialogEnum.TO_RIGHT -> {
                            contentView.translationX = (contentView.measuredWidth + contentView.right) * 1.0f
                            contentView
                                .animate()
                                .translationX(0f)
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)
                        }

                        AnimatedDialogEnum.TO_TOP -> {
                            contentView.translationY = -(contentView.measuredHeight + contentView.top) * 1.0f
                            contentView
                                .animate()
                                .translationY(0f)
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)
                        }

                        AnimatedDialogEnum.TO_BOTTOM -> {
                            contentView.translationY = (contentView.measuredHeight + contentView.bottom) * 1.0f
                            contentView
                                .animate()
                                .translationY(0f)
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)
                        }

                        AnimatedDialogEnum.ALPHA -> {
                            contentView.alpha = 0f
                            contentView
                                .animate()
                                .alpha(1f)
                                .setInterpolator(DialogInterpolator(1))
                                .setDuration(animDuration)
                        }

                        AnimatedDialogEnum.DEFAULT -> contentView.animate()
                    }
                // The empty adapter replaces any listener still attached to the shared animator,
                // such as the one set in dismiss, so the enter animation does not close the dialog
                // when it ends.
                animator.setListener(
                    object : AnimatorListenerAdapter() {},
                )
                animator.start()
            }
        }
        super.show()
        getConfig()
        val window = window ?: return
        val decorView = window.decorView
        val insetsController = WindowCompat.getInsetsController(window, decorView)
        getConfig()
        // Status bar icons are drawn in their dark form, meant for a light background behind the
        // transparent bar.
        insetsController.isAppearanceLightStatusBars = true

        if (!getConfig().focusable) {
            // 恢复
            this.window!!.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            )
        }
    }

    companion object {
        /**
         * Used as the margin on all four sides of the content inside the frame.
         */
        const val DEFAULT_VALUE = 0
    }
}
