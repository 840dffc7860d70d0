package animation

import androidx.dynamicanimation.animation.DynamicAnimation

/** The view properties the spring animations of the Java handlers drive. */
object SpringProperties {
    @JvmField val SCALE_X: DynamicAnimation.ViewProperty = DynamicAnimation.SCALE_X
    @JvmField val SCALE_Y: DynamicAnimation.ViewProperty = DynamicAnimation.SCALE_Y
}
