package utils

import android.widget.ImageView
import app.features.setGoalBackground
import util.DensityUtil

/** Backgrounds of the journey badge images. */
object BackgroundSetter {
    /** [image]'s background: a circle ([isCircle]) or a rounded rect of [color], ringed with [strokeColor]. */
    fun ivSetBackgroundColor(
        image: ImageView, width: Int, height: Int, isCircle: Boolean, cornerRadiusDp: Float,
        color: String, strokeColor: String, strokeWidthDp: Float, hasShadow: Boolean,
    ) = image.setGoalBackground(width, height, isCircle, DensityUtil.dpToPxFloat(cornerRadiusDp), color, strokeColor, strokeWidthDp, !hasShadow)
}
