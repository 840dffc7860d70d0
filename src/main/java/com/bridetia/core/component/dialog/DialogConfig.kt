package com.bridetia.core.component.dialog

import android.animation.TimeInterpolator
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.PathInterpolator

/**
 * 弹窗参数，供 [AnimatedDialog]、[PeekHeightBottomSheetDialog]、[BaseBottomDialogFragment] 读取。
 * 各弹窗对同一参数用过不同的名字，这些别名读写同一个值。
 */
class DialogConfig {
    var width: Int = ViewGroup.LayoutParams.MATCH_PARENT
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var gravity: Int = Gravity.CENTER
    var useGravity: Boolean = true
    var position: DialogPosition = DialogPosition.DEFAULT

    /** 进场动画，由 [position] 决定 */
    val animType: AnimatedDialogEnum
        get() = when (position) {
            DialogPosition.CENTER -> AnimatedDialogEnum.SCALE
            DialogPosition.LEFT -> AnimatedDialogEnum.TO_LEFT
            DialogPosition.RIGHT -> AnimatedDialogEnum.TO_RIGHT
            DialogPosition.TOP -> AnimatedDialogEnum.TO_TOP
            DialogPosition.BOTTOM -> AnimatedDialogEnum.TO_BOTTOM
            DialogPosition.DEFAULT -> AnimatedDialogEnum.ALPHA
            DialogPosition.NONE -> AnimatedDialogEnum.DEFAULT
        }

    /** 背景遮罩透明度，0 明亮 ~ 1 黑暗 */
    var dimAmount: Float = 0.5f
    var dimEnabled: Boolean = true
    var maskColor: Int = 0
    var dimAnimationDuration: Long = 250L

    var cancelable: Boolean = true
    var canceledOnTouchOutside: Boolean = true
    var focusable: Boolean = true

    /** Rank in the DialogQueue: a higher one shows first */
    @JvmField var priority: Int = 0

    var enableAnim: Boolean = true
    var exitAnim: Boolean = true
    var duration: Long = 300L
    var dismissDuration: Long = 250L
    var interpolator: TimeInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1f)
    var dismissInterpolator: TimeInterpolator = PathInterpolator(0.42f, 0f, 1f, 1f)
    var fadeInterpolator: TimeInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1f)

    // 底部弹窗
    var peekHeight: Int = 0
    var skipCollapsed: Boolean = true
    var isFullScreen: Boolean = false
    /** Widest the sheet may be (px); 0 for no limit. */
    var maxWidth: Int = 0
    var useContentHeight: Boolean = false
    var draggable: Boolean = true
    var adjustForKeyboard: Boolean = false

    // 外观
    var isAlign: Boolean = false
    var alignOffset: Int = 0
    var alignMarginPragmaticOffset: Float = 0f
    var imitateiPhoneDialog: Boolean = false
    var configured: Boolean = false
    var customBackground: Boolean = false
    var transparentWindow: Boolean = false
    var isShadowEnabled: Boolean = false
    var windowStyle: Int = 0
    var animationStyle: Int = 0
    var cancelButtonBackground: Int = 0
    var dialogCard: Drawable? = null

    // 别名
    var foregroundGravity by ::gravity
    var align by ::position
    var alpha by ::dimAmount
    var maskAlpha by ::dimAmount
    @set:JvmName("set_isDimEnabled") var isDimEnabled by ::dimEnabled
    var dimBehind by ::dimEnabled
    @set:JvmName("set_isDimBehind") var isDimBehind by ::dimEnabled
    var dimBackground by ::dimEnabled
    var isForegroundDim by ::dimEnabled
    var showBackground by ::dimEnabled
    @set:JvmName("set_isCancelable") var isCancelable by ::cancelable
    var maskCancelable by ::cancelable
    var dismissOnBack by ::cancelable
    var cancelOnTouchOutside by ::canceledOnTouchOutside
    @set:JvmName("set_isCanceledOnTouchOutside") var isCanceledOnTouchOutside by ::canceledOnTouchOutside
    var isCancelableTouchOutside by ::canceledOnTouchOutside
    var autoDismissOnOutsideTouch by ::canceledOnTouchOutside
    var anim by ::enableAnim
    var animated by ::enableAnim
    @set:JvmName("set_isAnimated") var isAnimated by ::enableAnim
    var animationEnabled by ::enableAnim
    var useAnimation by ::enableAnim
    var slideAnimation by ::enableAnim
    var animateEnter by ::enableAnim
    var maskOpenEnable by ::enableAnim
    var animateExit by ::exitAnim
    var fadeOut by ::exitAnim
    var maskCloseEnable by ::exitAnim
    var animDuration by ::duration
    var animationDuration by ::duration
    var showDuration by ::duration
    var enterDuration by ::duration
    var fadeDuration by ::duration
    var slideDuration by ::duration
    var exitDuration by ::dismissDuration
    var closeDuration by ::dismissDuration
    var showInterpolator by ::interpolator
    var enterInterpolator by ::interpolator
    var openInterpolator by ::interpolator
    var easing by ::interpolator
    var bezierInterpolator by ::interpolator
    var slideInterpolator by ::interpolator
    var maskInterpolator by ::fadeInterpolator
    var dimAppearingInterpolator by ::fadeInterpolator
    var dimAppearingAnimator by ::fadeInterpolator
    var exitInterpolator by ::dismissInterpolator
    var closeInterpolator by ::dismissInterpolator
    var fullscreen by ::isFullScreen
}
