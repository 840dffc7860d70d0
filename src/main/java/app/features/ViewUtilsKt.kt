/*
 * Top-level helpers that style views, run small animations, build new Goal objects and format text
 * for display. Java callers reach them as static methods of ViewUtilsKt, the class name set here.
 * The goal icon functions choose padding and size by whether a managed goal has a linked journey,
 * and each then calls setGoalBackground, which builds a circle or rounded-rect drawable from
 * colour strings that fall back to defaults when they do not parse. The animation helpers start an
 * animator and cancel it when the view detaches. Goal instants hold local wall-clock fields
 * encoded as UTC, so the formatters read them back with TimeZone.UTC.
 */
@file:JvmName("ViewUtilsKt")

package app.features

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.view.doOnDetach
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import app.common.ActivityStack2 as DateTimeHelper
import app.common.LanguageUtils
import app.data.DateUtils
import util.DensityUtil
import app.drawable.CircleBackgroundDrawable
import app.drawable.GradientBackgroundDrawable
import app.drawable.RingProgressDrawable
import app.ui.BorderDrawable as RoundRectBackgroundDrawable
import util.GoalFormatter
import network.NetworkUtil as JourneyUtil
import app.repository.ReflectionRepository
import preference.PreferenceDelegate
import org.mongodb.kbson.BsonObjectId
import com.google.android.material.imageview.ShapeableImageView
import com.bridetia.healthapp.R
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.realm.entity.ReflectionEntity
import com.bridetia.healthapp.resource.entry.CadenceEntry
import com.bridetia.healthapp.resource.entry.CounterEntry
import com.bridetia.healthapp.resource.entry.GoalEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.parent
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.sqrt
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.format.char
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Sets the text to text1, a " | " separator, then text2, with text1 and text2 in one colour and
 * the separator in a second colour. For example, "Run" and "5 km" become "Run | 5 km", with spans
 * [0,3), [3,6) and [6,10). Each start index is read before its append, so every span covers
 * exactly the piece just added.
 */
fun TextView.setTwoColorText(text1: String, text2: String) {
    val textColor1 = R.color.color_FFFFFF
    val textColor2 = R.color.color_29000000
    val spannableString = SpannableStringBuilder()
    val color = ContextCompat.getColor(this.context, textColor1)
    val span = ForegroundColorSpan(color)
    var start = spannableString.length
    spannableString.append(text1)
            spannableString.setSpan(span, start, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    val color2 = ContextCompat.getColor(this.context, textColor2)
    val span2 = ForegroundColorSpan(color2)
    start = spannableString.length
    spannableString.append(" | ")
            spannableString.setSpan(span2, start, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    val color3 = ContextCompat.getColor(this.context, textColor1)
    val span3 = ForegroundColorSpan(color3)
    start = spannableString.length
    spannableString.append(text2)
            spannableString.setSpan(span3, start, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    // The builder is copied into an immutable SpannedString, so later edits to the builder cannot
    // change the displayed text.
    this.text = SpannedString(spannableString)
}

/**
 * Default small icon: white fill, a translucent dark stroke and the flat rounded-rect style,
 * unless the goal's journey supplies its own colour.
 */
fun ImageView.setDefaultGoalIcon(goal: Goal?) {
    this.setGoalIcon(goal, "#FFFFFF", "#1A000000", false)
}

/**
 * Small (54dp) goal icon. A managed goal with a journey uses the journey's theme_color with a
 * transparent stroke and honours gradient. Any other case uses the caller's themeColor and
 * strokeColor and always takes the rounded-rect branch, because gradient is not passed there. The
 * journey case pads by 10dp and the other case by 12dp.
 */
fun ImageView.setGoalIcon(
    goal: Goal?, themeColor: String,
    strokeColor: String, gradient: Boolean
) {
    // isManaged() guards the query, because an unmanaged Goal is not attached to a realm and its
    // journey link cannot be queried. A null goal, an unmanaged goal or an empty result all give
    // null here.
    val journey = if (goal != null && goal.isManaged()) {
        goal.journey.query("TRUEPREDICATE").first().find()
    } else {
        null
    }
    if (journey != null) {
        // ShapeableImageView gets content padding instead of view padding, which insets the image
        // inside its shape while the background still fills the view.
        if (this is ShapeableImageView) {
            this.setContentPadding(DensityUtil.dpToPx(10), DensityUtil.dpToPx(10), DensityUtil.dpToPx(10), DensityUtil.dpToPx(10))
        } else {
            this.setPadding(DensityUtil.dpToPx(10), DensityUtil.dpToPx(10), DensityUtil.dpToPx(10), DensityUtil.dpToPx(10))
        }
        // These arguments are positional: width, height, gradient=true, borderRadius, themeColor,
        // strokeColor, strokeWidth. The named gradient argument then overrides the third value, so
        // the caller's flag decides the shape.
        this.setGoalBackground(
            DensityUtil.dpToPx(54),
            DensityUtil.dpToPx(54), true, DensityUtil.dpToPxFloat(13f),
            journey.theme_color, "#00000000",
            DensityUtil.dpToPxFloat(2f), gradient
        )
    } else {
        if (this is ShapeableImageView) {
            this.setContentPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12))
        } else {
            this.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12))
        }
        this.setGoalBackground(
            DensityUtil.dpToPx(54),
            DensityUtil.dpToPx(54),
            borderRadius = DensityUtil.dpToPxFloat(13f),
            themeColor = themeColor, strokeColor = strokeColor,
            strokeWidth = DensityUtil.dpToPxFloat(2f)
        )
    }
}

/** 托管的 GoalTask 使用其父 Goal 的图标，否则按没有 Goal 处理 */
fun ImageView.setGoalTaskIcon(
    goalTask: GoalTask, themeColor: String = "#FFFFFF",
    strokeColor: String = "#1A000000", gradient: Boolean = false
) {
    if (goalTask.isManaged()) {
        this.setGoalIcon(
            goalTask.parent<Goal>(),
            themeColor = themeColor,
            strokeColor = strokeColor,
            gradient = gradient
        )
    } else {
        this.setGoalIcon(
            goal = null,
            themeColor = themeColor,
            strokeColor = strokeColor,
            gradient = gradient
        )
    }
}

/**
 * Large (62dp) icon. The journey case pads by 12dp and uses a 17dp radius with a transparent
 * stroke. The other case pads by 14dp and keeps setGoalBackground's defaults for colour, stroke
 * colour and the 14dp radius. The positional true is the gradient flag, so a journey goal gets the
 * circle drawable here.
 */
fun ImageView.setGoalIconLarge(goal: Goal?) {
    val journey = if (goal != null && goal.isManaged()) {
        goal.journey.query("TRUEPREDICATE").first().find()
    } else {
        null
    }

    if (journey != null) {
        if (this is ShapeableImageView) {
            this.setContentPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12))
        } else {
            this.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12))
        }
        this.setGoalBackground(DensityUtil.dpToPx(62), DensityUtil.dpToPx(62), true, DensityUtil.dpToPxFloat(17f), journey.theme_color, "#00000000", DensityUtil.dpToPxFloat(2f))
    } else {
        if (this is ShapeableImageView) {
            this.setContentPadding(DensityUtil.dpToPx(14), DensityUtil.dpToPx(14), DensityUtil.dpToPx(14), DensityUtil.dpToPx(14))
        } else {
            this.setPadding(DensityUtil.dpToPx(14), DensityUtil.dpToPx(14), DensityUtil.dpToPx(14), DensityUtil.dpToPx(14))
        }
        this.setGoalBackground(DensityUtil.dpToPx(62), DensityUtil.dpToPx(62), strokeWidth = DensityUtil.dpToPxFloat(2f))
    }
}

/**
 * An unmanaged task has no parent to resolve, so it is drawn as if it had no goal.
 */
fun ImageView.setGoalTaskIconLarge(goalTask: GoalTask) {
    if (goalTask.isManaged()) {
        this.setGoalIconLarge(goalTask.parent<Goal>())
    } else {
        this.setGoalIconLarge(null)
    }
}

/**
 * Extra-large (74dp) icon. It pads by 14dp with a journey and 16dp without one. Unlike the smaller
 * sizes, the journey case uses a white stroke, and the positional true again selects the circle
 * drawable.
 */
fun ImageView.setGoalIconXLarge(goal: Goal?) {
    val journey = if (goal != null && goal.isManaged()) {
        goal.journey.query("TRUEPREDICATE").first().find()
    } else {
        null
    }
    if (journey != null) {
        if (this is ShapeableImageView) {
            this.setContentPadding(DensityUtil.dpToPx(14), DensityUtil.dpToPx(14), DensityUtil.dpToPx(14), DensityUtil.dpToPx(14))
        } else {
            this.setPadding(DensityUtil.dpToPx(14), DensityUtil.dpToPx(14), DensityUtil.dpToPx(14), DensityUtil.dpToPx(14))
        }
        this.setGoalBackground(DensityUtil.dpToPx(74), DensityUtil.dpToPx(74), true, DensityUtil.dpToPxFloat(20f),
            journey.theme_color, "#FFFFFF",
            DensityUtil.dpToPxFloat(2f)
        )
    } else {
        if (this is ShapeableImageView) {
            this.setContentPadding(DensityUtil.dpToPx(16), DensityUtil.dpToPx(16), DensityUtil.dpToPx(16), DensityUtil.dpToPx(16))
        } else {
            this.setPadding(DensityUtil.dpToPx(16), DensityUtil.dpToPx(16), DensityUtil.dpToPx(16), DensityUtil.dpToPx(16))
        }
        this.setGoalBackground(
            DensityUtil.dpToPx(74),
            DensityUtil.dpToPx(74),
            strokeWidth = DensityUtil.dpToPxFloat(2f)
        )
    }
}

/**
 * Builds the view's background drawable and replaces any existing one. gradient selects a
 * CircleBackgroundDrawable sized from width only, so height is ignored. Otherwise a
 * RoundRectBackgroundDrawable uses width, height and borderRadius. Only the circle branch reads
 * skipPressed.
 */
fun View.setGoalBackground(
    width: Int = DensityUtil.dpToPx(62),
    height: Int = DensityUtil.dpToPx(62),
    gradient: Boolean = false,
    borderRadius: Float = DensityUtil.dpToPxFloat(14f),
    themeColor: String = "#FFFFFF",
    strokeColor: String = "#1A000000",
    strokeWidth: Float = 0.0f,
    skipPressed: Boolean = false
) {
    if (gradient) {
        val drawable = CircleBackgroundDrawable()
        val abPaint: Paint = drawable.strokePaint
        val bgPaint: Paint = drawable.fillPaint
        drawable.size = width
        drawable.strokeWidth = strokeWidth
        drawable.innerRatio = 0.91f
        drawable.density = resources.displayMetrics.density
        // The ShapeableImageView's own stroke is set to zero so that only the drawable's stroke is
        // drawn.
        if (this is ShapeableImageView) {
            this.setStrokeWidth(0f)
        }
        // Color.parseColor throws IllegalArgumentException on a malformed string such as "blue1".
        // The fill then falls back to white, and a stroke failure below falls back to the default
        // stroke colour, so a bad theme string never stops the background from being set.
        try {
            drawable.fillColor = android.graphics.Color.parseColor(themeColor)
            // The colour is stored on the drawable and copied to its paint; both are written
            // together in every branch here.
            bgPaint.color = drawable.fillColor
            drawable.skipPressed = skipPressed
        } catch (e: Throwable) {
            drawable.fillColor = android.graphics.Color.parseColor("#FFFFFF")
            bgPaint.color = drawable.fillColor
        }
        try {
            drawable.strokeColor = android.graphics.Color.parseColor(strokeColor)
            abPaint.color = drawable.strokeColor
        } catch (e: Throwable) {
            drawable.strokeColor = android.graphics.Color.parseColor("#1A000000")
            abPaint.color = drawable.strokeColor
        }
        background = drawable
    } else {
        val drawable = RoundRectBackgroundDrawable()
        val bgPaint: Paint = drawable.fillPaint
        drawable.width = width
        drawable.height = height
        drawable.cornerRadius = borderRadius
        if (this is ShapeableImageView) {
            this.setStrokeWidth(0f)
        }
        drawable.strokeWidth = strokeWidth
        // The stroke width goes both on the drawable field and on its stroke paint, matching how
        // the colours are written to field and paint together.
        drawable.strokePaint.strokeWidth = strokeWidth
        drawable.innerScale = 0.774f
        drawable.offset = 0f
        try {
            drawable.fillColor = android.graphics.Color.parseColor(themeColor)
            bgPaint.color = drawable.fillColor
        } catch (e: Throwable) {
            drawable.fillColor = android.graphics.Color.parseColor("#FFFFFF")
            bgPaint.color = drawable.fillColor
        }
        try {
            drawable.strokeColor = android.graphics.Color.parseColor(strokeColor)
            drawable.strokePaint.color = drawable.strokeColor
        } catch (e: Throwable) {
            drawable.strokeColor = android.graphics.Color.parseColor("#1A000000")
            drawable.strokePaint.color = drawable.strokeColor
        }
        background = drawable
    }
}

/**
 * Variant of setGoalBackground that takes a colour resource instead of a hex string, so no parse
 * fallback is needed. The stroke colour is always the fixed color_1A000000 resource, and
 * innerScale can be overridden only for the rounded-rect branch.
 */
fun View.setBorderBackground(
    width: Int, height: Int, gradient: Boolean = false, innerScale: Float = 0.774f,
    cornerRadius: Float, bgColorRes: Int = R.color.color_FFFFFF, strokeWidth: Float = 0.0f
) {
    val strokeColor1 = R.color.color_1A000000
    if (gradient) {
        val drawable = CircleBackgroundDrawable()
        drawable.size = width
        drawable.strokeWidth = strokeWidth
        drawable.innerRatio = 0.91f
        drawable.density = resources.displayMetrics.density
        if (this is ShapeableImageView) {
            this.setStrokeWidth(0f)
        }
        drawable.fillColor = resources.getColor(bgColorRes)
        drawable.fillPaint.color = drawable.fillColor
        drawable.strokeColor = resources.getColor(strokeColor1)
        drawable.strokePaint.color = drawable.strokeColor
        background = drawable
    } else {
        val drawable = RoundRectBackgroundDrawable()
        drawable.width = width
        drawable.height = height
        drawable.cornerRadius = cornerRadius
        if (this is ShapeableImageView) {
            this.setStrokeWidth(0f)
        }
        drawable.strokeWidth = strokeWidth
        drawable.strokePaint.strokeWidth = strokeWidth
        drawable.innerScale = innerScale
        drawable.offset = 0f
        drawable.fillColor = resources.getColor(bgColorRes)
        drawable.fillPaint.color = drawable.fillColor
        drawable.strokeColor = resources.getColor(strokeColor1)
        drawable.strokePaint.color = drawable.strokeColor
        background = drawable
    }
}

/**
 * Returns the view's centre in screen coordinates. For example, a 50x30 view at screen position
 * (100, 200) gives (125, 215). Before layout the width and height are 0, so the result is the
 * top-left corner.
 */
fun View.getCenterOnScreen(): PointF {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val centerX = location[0].toFloat() + (this.width / 2f)
    val centerY = location[1].toFloat() + (this.height / 2f)
    return PointF(centerX, centerY)
}

/**
 * Runs a spring toward finalPosition. stiffness and damping are treated as raw physical values and
 * converted with mass, and the end action runs only when the spring settles without being
 * cancelled.
 */
fun View.springAnimate(
    property: FloatPropertyCompat<View>, startValue: Float, finalPosition: Float, stiffness: Int, damping: Int, mass: Float, endAction: (() -> Unit)?
) {
    val anim = SpringAnimation(this, property, finalPosition)
    // 由质量换算弹簧刚度与阻尼比
    val springStiffness = stiffness / (mass * mass)
    anim.spring.setStiffness(springStiffness)
    // This is damping / (2·sqrt(k·m)). For damping 20, stiffness 400 and mass 1 it gives 20 /
    // (2·20) = 0.5, an underdamped bounce. For mass 2 it gives 20 / (2·sqrt(200)) ≈ 0.71.
    anim.spring.setDampingRatio(damping / (2f * sqrt(springStiffness * mass)))
    anim.setStartValue(startValue)
    anim.addEndListener { _, canceled, _, _ -> if (!canceled) endAction?.invoke() } // not when its view is detached (in a list's layout)
    anim.start()
    // Each call adds its own detach listener, so repeated calls on one view each cancel only their
    // own spring.
    doOnDetach { anim.cancel() }
}

/**
 * Same as springAnimate with mass fixed at 1, so stiffness and damping pass through unscaled.
 */
fun View.springAnimateWithDefaults(property: FloatPropertyCompat<View>, startValue: Float, finalPosition: Float, stiffness: Int, damping: Int, endAction: (() -> Unit)? = null) {
    this.springAnimate(property, startValue, finalPosition, stiffness, damping, 1.0f, endAction)
}

/**
 * Picks zhText when the app locale's language is "zh". Every other language, not only "en", uses
 * enText, and a missing text becomes an empty string.
 */
fun getLocalizedText(context: Context, vaText: ShowTextEntity): String {
    val locale = LanguageUtils.getAppLocale(context)
    val language = locale.language
    val textToAppendEntityField: String? = if (language == "zh") {
        vaText.zhText
    } else if (language == "en") {
        vaText.enText
    } else {
        vaText.enText
    }
    return textToAppendEntityField ?: ""
}

/**
 * Bobs the view on translationY from startOffset to floatOffset and back within each 3-second
 * cycle, forever. The animator is returned so the caller can stop it early. Otherwise only
 * detaching the view stops it.
 */
fun View.startFloating(floatOffset: Float, startOffset: Float): ObjectAnimator {
    val animator = ObjectAnimator.ofFloat(this, "translationY", startOffset, floatOffset, startOffset).apply {
        duration = 3000L
        repeatCount = ObjectAnimator.INFINITE
        startDelay = 0L
        interpolator = LinearInterpolator()
        start()
    }
    doOnDetach { animator.cancel() }
    return animator
}

/**
 * Animates alpha between the two values. A detach cancels it and leaves the view at whatever alpha
 * it had reached.
 */
fun View.animateAlpha(fromAlpha: Float, toAlpha: Float, durationMillis: Long, interpolator: Interpolator) {
    val anim = ObjectAnimator.ofFloat(this, "alpha", fromAlpha, toAlpha)
    anim.duration = durationMillis
    anim.interpolator = interpolator
    anim.start()
    doOnDetach { anim.cancel() }
}

/**
 * Animates the named float property from 1 to 0. Two points give a quadratic PathInterpolator (one
 * control point), and four give a cubic one. Any other count returns before animating, so onEnd
 * never runs.
 */
fun View.animateFloatProperty(property: String, duration: Long, interpolatorPoints: FloatArray, onEnd: () -> Unit) {
    val interpolator = when (interpolatorPoints.size) {
        2 -> PathInterpolator(interpolatorPoints[0], interpolatorPoints[1])
        4 -> PathInterpolator(
            interpolatorPoints[0], interpolatorPoints[1], interpolatorPoints[2], interpolatorPoints[3]
        )
        else -> null
    } ?: return
    val anim = ObjectAnimator.ofFloat(this, property, 1f, 0f)
    anim.interpolator = interpolator
    anim.duration = duration
    anim.start()
    // onEnd is attached after start() but still fires, because the animation finishes
    // asynchronously. Android also calls onAnimationEnd after a cancel, so a detach runs onEnd as
    // well.
    anim.doOnEnd { onEnd() }
    doOnDetach { anim.cancel() }
}

/**
 * Always starts from fully transparent, whatever the current alpha, and fades over 100 ms.
 */
fun View.fadeIn(targetAlpha: Float = 1f) {
    animateAlpha(0f, targetAlpha, 100L, LinearInterpolator())
}

/**
 * Uses the same language choice as getLocalizedText. It returns true only when the chosen text is
 * non-null and non-empty, so a "zh" locale with only enText filled still gives false.
 */
fun hasLocalizedText(context: Context, entity: ShowTextEntity): Boolean {
    val locale = LanguageUtils.getAppLocale(context)
    val language = locale.language
    return if (language == "zh") {
        entity.zhText?.isNotEmpty() == true
    } else if (language == "en") {
        entity.enText?.isNotEmpty() == true
    } else {
        entity.enText?.isNotEmpty() == true
    }
}

/**
 * Sets a RingProgressDrawable as the image content, not the background. The ring thickness is
 * fixed at 8dp, and the track colour is fixed regardless of the arguments.
 */
fun ImageView.setRingImage(
    width: Int = DensityUtil.dpToPx(35),
    height: Int = DensityUtil.dpToPx(35),
    progress: Int,
    fillColor: String,
    progressColor: String,
    strokeWidth: Float = DensityUtil.dpToPxFloat(1f),
    fillRatio: Float = 0.8f
) {
    val progressThickness = DensityUtil.dpToPxFloat(8f)
    val drawable = RingProgressDrawable()
    val progressPaint = drawable.progressPaint

    drawable.width = width
    drawable.height = height
    drawable.progress = progress
    // updateSweep is called right after progress is set, so it sees the new value. Setting
    // progress later without calling it again would leave the drawable on the old value.
    drawable.updateSweep()
    drawable.ringThickness = progressThickness
    drawable.strokeWidth = strokeWidth
    val backgroundPaint = drawable.trackPaint
    backgroundPaint.strokeWidth = strokeWidth
    drawable.fillRatio = fillRatio
    drawable.density = resources.displayMetrics.density

    try {
        drawable.fillColor = android.graphics.Color.parseColor(fillColor)
    } catch (e: Throwable) {
        drawable.fillColor = android.graphics.Color.parseColor("#FFFFFF")
    }

    try {
        progressPaint.color = android.graphics.Color.parseColor(progressColor)
    } catch (e: Throwable) {
        // An unparsable progressColor falls back to this colour instead of failing.
        progressPaint.color = android.graphics.Color.parseColor("#13BEFB") // 默认颜色
    }

    try {
        backgroundPaint.color = android.graphics.Color.parseColor("#E7E4D8")
    } catch (e: Throwable) {
        backgroundPaint.color = android.graphics.Color.parseColor("#E7E4D8") // 默认背景颜色
    }

    this.setImageDrawable(drawable)
}

/**
 * Colours only the first case-insensitive match of keyword. For example, "Morning Run" with "run"
 * finds index 8, end 11, and colours "Run" while keeping the original casing. An empty keyword
 * would match at 0, so it is excluded and the text is returned plain.
 */
fun highlightMatch(context: Context, fullText: String, keyword: String, highlightColorRes: Int): SpannedString {
    val spannable = SpannableStringBuilder()

    // The indices found in the lowercased string are used to slice the original fullText, so they
    // line up only while lowercasing keeps each character's length.
    if (fullText.lowercase().contains(keyword.lowercase()) && keyword.isNotEmpty()) {
        val start = fullText.lowercase().indexOf(keyword.lowercase())
        val end = start + keyword.length
        spannable.append(fullText.substring(0, start))

        val highlightColor = ContextCompat.getColor(context, highlightColorRes)
        val highlightSpan = ForegroundColorSpan(highlightColor)
        val startPos = spannable.length
        spannable.append(fullText.substring(start, end))
        spannable.setSpan(highlightSpan, startPos, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.append(fullText.substring(end))
    } else {
        spannable.append(fullText)
    }
    return SpannedString(spannable)
}

/**
 * The drawable width is the full screen width, not the view's width, so the gradient's span is the
 * same on every view that uses it. The end colour is always white.
 */
fun View.setGradientBackground(borderRadius: Int, mainColor: String, ratio: Float = 0.6f) {
    val screenWidth = DensityUtil.screenWidth()
    val drawable = GradientBackgroundDrawable()

    drawable.width = screenWidth
    drawable.cornerRadius = borderRadius

    try {
        drawable.startColor = android.graphics.Color.parseColor(mainColor)
    } catch (e: Throwable) {
        drawable.startColor = android.graphics.Color.parseColor("#8D9CF7")
    }
    try {
        drawable.endColor = android.graphics.Color.parseColor("#FFFFFF")
    } catch (e: Throwable) {
        drawable.endColor = android.graphics.Color.parseColor("#FFFFFF")
    }
    drawable.gradientRatio = ratio
    this.background = drawable
}

/**
 * Returns a new Goal dated to the start of the current day. The local midnight is converted with
 * TimeZone.UTC, so the stored instant carries the local wall-clock fields as if they were UTC, and
 * readers decode it with UTC.
 */
fun createTodayGoal(): Goal {
    val timeZone = TimeZone.currentSystemDefault()
    val todayLocalDateTime = androidx.activity.b_2.e(Clock.System.now(), timeZone, 0, 0, 0)
    val todayRealmInstant = DateUtils.toRealmInstant(todayLocalDateTime.toInstant(TimeZone.UTC))
    return Goal().apply {
        dt = todayRealmInstant
        iconName = "a_0113"
    }
}

/**
 * Builds a new Goal from a GoalEntry on top of createTodayGoal. It fills the id, name, icon,
 * cadence, end date, reminder time, persistence, counter and reflection link.
 * ReflectionRepository.instance must be set before the call, since the !! below throws otherwise.
 */
fun createGoalFromEntry(context: Context, goalEntry: GoalEntry, epochMilli: Long): Goal {
    val today = createTodayGoal()
    // The milliseconds are cut to whole seconds before building the key. For example, 1234567 ms
    // becomes 1234 s and then 1234000 ms, so calls within the same second produce the same value.
    val timestampInSeconds = (epochMilli / 1000).toInt()
    today.primaryKey = BsonObjectId(timestampInSeconds * 1000L)
    today.id = goalEntry.id
    today.name = GoalFormatter.formatText(goalEntry, context)
    today.iconName = goalEntry.iconName

    val cadenceEntry: CadenceEntry? = goalEntry.cadence
    if (cadenceEntry != null) {
        val realmCadence = Cadence()
        realmCadence.period = cadenceEntry.period
        realmCadence.period_frequency = cadenceEntry.period_frequency
        realmCadence.weekday_index.addAll(cadenceEntry.weekday_index)
        realmCadence.monthday_index.addAll(cadenceEntry.monthday_index)

        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        // An empty weekday or month-day list is filled with today's value. dayOfWeek.value is ISO
        // numbering (Monday 1 to Sunday 7), so a Wednesday adds 3, and the 15th of the month adds
        // 15.
        if (realmCadence.weekday_index.isEmpty()) {
            realmCadence.weekday_index.add(now.dayOfWeek.value)
        }
        if (realmCadence.monthday_index.isEmpty()) {
            realmCadence.monthday_index.add(now.dayOfMonth)
        }

        today.cadence = realmCadence
    } else {
        today.cadence = null
    }

    // end_type 0 means no end date. Otherwise the end is the start of today plus 23:59:59 plus
    // end_day days, so end_day 0 ends tonight and end_day 6 ends on the seventh day counting
    // today. The addition is done in UTC to match the encoding.
    if (goalEntry.end_type == 0) {
        today.endDt = null
    } else {
        val timeZone = TimeZone.currentSystemDefault()
        val todayLocalDateTime = androidx.activity.b_2.e(Clock.System.now(), timeZone, 0, 0, 0)
        val todayInstant = todayLocalDateTime.toInstant(TimeZone.UTC)

        today.endDt = DateUtils.toRealmInstant(
            todayInstant.plus(DateTimePeriod(hours = 23, minutes = 59, seconds = 59), TimeZone.UTC) // 23时59分59秒
                .plus(DatePeriod(days = goalEntry.end_day), TimeZone.UTC)
        )
    }

    if (goalEntry.schedule_type == 0) {
        today.scheduleDt = null
    } else {
        // Expects schedule_value such as "07:30 pm". Uppercasing makes the marker match "PM",
        // giving 19:30. Any string the format rejects is logged, and the reminder falls back to
        // 9:00.
        val str = LocalTime.Format {
            amPmHour()
            char(':')
            minute()
            char(' ')
            amPmMarker("AM", "PM")
        }
        val timeParts = try {
            val localTime = LocalTime.parse(goalEntry.schedule_value.uppercase(), str)
            Pair(localTime.hour, localTime.minute)
        } catch (e: Throwable) {
            e.printStackTrace()
            Pair(9, 0) // 默认值
        }

        val timeZone = TimeZone.currentSystemDefault()
        // The reminder is today's date at the parsed hour and minute. It is stored with the same
        // UTC encoding that formatTime later decodes.
        val todayLocalDateTime = androidx.activity.b_2.e(Clock.System.now(), timeZone, timeParts.first, timeParts.second, 0)

        val remindersTodayRealmInstant = DateUtils.toRealmInstant(todayLocalDateTime.toInstant(TimeZone.UTC))
        today.scheduleDt = remindersTodayRealmInstant
    }

    today.isPersistent = goalEntry.isPersistent

    val counterEntry: CounterEntry? = goalEntry.counter
    if (counterEntry != null) {
        val realmCounter = Counter()
        realmCounter.target = counterEntry.target
        today.counter = realmCounter
    } else {
        today.counter = null
    }

    val reflectionEntry: ReflectionEntry? = ReflectionRepository.findReflection(
        ReflectionRepository.instance!!, goalEntry.reflection_id
    )
    // When no reflection is found, reflectionEntity keeps whatever value the new Goal was created
    // with.
    if (reflectionEntry != null) {
        val newReflection = ReflectionEntity()
        newReflection.related_id = reflectionEntry.id
        newReflection.type = reflectionEntry.type
        newReflection.parent_type = reflectionEntry.parentType
        today.reflectionEntity = newReflection
    }

    return today
}

/**
 * Formats a reminder instant as "19:30" or "07:30 PM", depending on the stored "is24hour"
 * preference (12-hour when unset). A null instant returns a fixed string resource instead.
 */
fun formatTime(context: Context, reminderTimeInstant: Instant?): String {
    if (reminderTimeInstant != null) {
        val is24hour by PreferenceDelegate("is24hour", false)
        val formatter = LocalTime.Format {
            if (is24hour) {
                hour()
                char(':')
                minute()
            } else {
                amPmHour()
                char(':')
                minute()
                char(' ')
                amPmMarker("AM", "PM")
            }
        }
        // The time is read back in UTC because goal instants hold local wall-clock fields encoded
        // as UTC, so using the device zone would shift the hour.
        val localTime = reminderTimeInstant.toLocalDateTime(TimeZone.UTC).time
        return formatter.format(localTime)
    }
    return context.getString(R.string.translation_a_105)
}

@OptIn(FormatStringsInDatetimeFormats::class)
fun formatDateLabel(context: Context, dateTime: Instant): String {
    val weekdayArray = context.resources.getStringArray(R.array.repeat_custom_weekly)
    // Today, tomorrow and yesterday are derived as UTC dates to match how goal instants are
    // encoded. Any date other than those three gets a weekday name plus a date suffix.
    val todayInstant = DateTimeHelper.todayAt(0, 0, 0).toLocalDateTime(TimeZone.UTC).date
    val tomorrowInstant = todayInstant.plus(1, DateTimeUnit.DAY)
    val yesterdayInstant = todayInstant.plus(-1, DateTimeUnit.DAY)
    val dateLabel = when (dateTime.toLocalDateTime(TimeZone.UTC).date) {
        todayInstant -> context.getString(R.string.translation_a_99)
        tomorrowInstant -> context.getString(R.string.translation_a_100)
        yesterdayInstant -> context.getString(R.string.translation_a_98)
        else -> {
            val creationTimestamp = dateTime.toEpochMilliseconds()
            val creationDateTime = Instant.fromEpochMilliseconds(creationTimestamp).toLocalDateTime(TimeZone.UTC)
            val dayOfWeek = creationDateTime.dayOfWeek.value
            // 周日 (7) 对应数组首项
            val dayOfWeekString = weekdayArray[if (dayOfWeek < 7) dayOfWeek else 0]
            val appLocale = LanguageUtils.getAppLocale(context)
            // English and every language other than "zh" get ", " plus the locale's short month
            // name and the day number. "zh" uses a fixed pattern instead.
            val dateSuffix = when (appLocale.language) {
                "en" -> {
                    val date = dateTime.toLocalDateTime(TimeZone.UTC).date
                    ", ${date.month.getDisplayName(TextStyle.SHORT, appLocale)} ${date.dayOfMonth}"
                }
                "zh" -> {
                    val epochSecond = dateTime.epochSeconds
                    val formatter = LocalDateTime.Format {
                        byUnicodePattern("\uff0cMM/dd")
                    }
                    val instant = Instant.fromEpochSeconds(epochSecond, 0L)
                    // Adding zero hours leaves the instant unchanged. The only effect of this path
                    // is dropping sub-second precision through epochSeconds.
                    val localDateTime = instant.plus(DateTimePeriod(hours = 0), TimeZone.UTC)
                        .toLocalDateTime(TimeZone.UTC)
                    formatter.format(localDateTime)
                }
                else -> {
                    val date = dateTime.toLocalDateTime(TimeZone.UTC).date
                    ", ${date.month.getDisplayName(TextStyle.SHORT, appLocale)} ${date.dayOfMonth}"
                }
            }
            dayOfWeekString + dateSuffix
        }
    }
    return dateLabel
}

/**
 * Maps a level to a colour resource. Levels 1 to 3 each have their own colour, 4 and above share
 * one, and 0 or negative values fall back to the level-1 colour.
 */
fun getColorForLevel(colorLevel: Int, context: Context): Int {
    val colorRes = when {
        colorLevel == 1 -> R.color.color_13BEFB
        colorLevel == 2 -> R.color.color_74DC85
        colorLevel == 3 -> R.color.color_F5C271
        colorLevel >= 4 -> R.color.color_F59C71
        else -> R.color.color_13BEFB
    }
    return ContextCompat.getColor(context, colorRes)
}

/**
 * Any failure, such as no app able to handle the URI, is printed and swallowed, so the caller gets
 * no signal that nothing opened.
 */
fun Context.openUrl(url: String) {
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        startActivity(intent)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}

/**
 * Builds a plain-text block of user id (when present), device model, OS release, app version,
 * network type and region. It starts with blank lines and a separator. The spannable builder adds
 * no spans, and the result is returned as a String.
 */
fun Context.setDeviceInfo(): String {
    val testString = SpannableStringBuilder().apply {
        append("\n\n\n\n")
        append("__________________\n\n")
    }

    val petIdValue = UserSession.instance
    val userID = petIdValue.getUserNumber2()
    if (userID != null) {
        testString.append("UserID: $userID\n")
    }
    testString.append("Model: ${Build.MODEL}\n")
    testString.append("OS version: ${Build.VERSION.RELEASE}\n")
    testString.append("App version: 1.7.1\n")

    // No connection reports "Cell". A connection with Wi-Fi switched off reports "Mobile". With
    // Wi-Fi on, Android Q and above report "Wi-Fi" only when the active network has Wi-Fi
    // transport and internet capability, while older versions report it when the connection has a
    // BSSID.
    if (JourneyUtil.isNetworkConnected(this)) {
        val wifiManager = ContextCompat.getSystemService(this, WifiManager::class.java)!!
        if (wifiManager.isWifiEnabled) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)!!
                val network: Network? = connectivityManager.activeNetwork
                if (network == null) {
                    testString.append("Network: Mobile\n")
                } else {
                    val networkCapabilities = ContextCompat.getSystemService(this, ConnectivityManager::class.java)!!
                        .getNetworkCapabilities(network)
                    if (networkCapabilities != null &&
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ) {
                        testString.append("Network: Wi-Fi\n")
                    } else {
                        testString.append("Network: Mobile\n")
                    }
                }
            } else {
                val wifiInfo = ContextCompat.getSystemService(this, WifiManager::class.java)!!.connectionInfo
                if (wifiInfo.bssid == null) {
                    testString.append("Network: Mobile\n")
                } else {
                    testString.append("Network: Wi-Fi\n")
                }
            }
        } else {
            testString.append("Network: Mobile\n")
        }
    } else {
        testString.append("Network: Cell\n")
    }

    // 添加Region
    testString.append("Region: ${getCountryCode().uppercase(Locale.ROOT)}\n")
    val targetText = SpannedString(testString)
    return targetText.toString()
}

/**
 * Returns the default locale's country, or, when that is empty, the first system locale's country.
 * If both are empty, the empty default value is returned.
 */
fun getCountryCode(): String {
    var countryCode: String? = Locale.getDefault().country
    if (!countryCode.isNullOrEmpty()) {
        return countryCode
    }
    val localList = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
    if (localList.size() > 0) {
        val localeCountry = localList.get(0)?.country
        if (localeCountry != null) {
            countryCode = localeCountry
        }
    }
    return countryCode!!
}

/**
 * A VIP user always gets false. Everyone else gets the flag unchanged, so for VIP users nothing
 * passed through here reads as locked.
 */
fun filterForVip(flag: Boolean): Boolean {
    return if (UserSession.instance.isVip()) false else flag
}

/**
 * resolveFlag and isLocked are aliases of filterForVip, so they behave identically.
 */
fun resolveFlag(flag: Boolean): Boolean = filterForVip(flag)

fun isLocked(vip: Boolean): Boolean = filterForVip(vip)

/**
 * Thin wrappers that give getLocalizedText and setDeviceInfo a plain-function form with the
 * context as a parameter.
 */
fun getShowText(context: Context, entity: ShowTextEntity): String = getLocalizedText(context, entity)

fun buildDeviceInfo(context: Context): String = context.setDeviceInfo()

/** The delegated properties of this file (none); SettingActionHandler reads it. */
@JvmField val PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf()

/** [springAnimateWithDefaults] as the decompiled Java handlers call it: [endAction] may return a value, [flags] is their defaults mask. */
fun View.springAnimateWithDefaults(property: FloatPropertyCompat<View>, startValue: Float, finalPosition: Float, stiffness: Int, damping: Int, endAction: (() -> Any?)?, @Suppress("UNUSED_PARAMETER") flags: Int) =
    springAnimateWithDefaults(property, startValue, finalPosition, stiffness, damping, endAction?.let { action -> { action(); Unit } })
