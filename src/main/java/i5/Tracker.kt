package i5

import com.airbnb.lottie.value.Keyframe

/** Lottie's BaseKeyframeAnimation.KeyframesWrapper (private there) under the shrinker's name. */
interface Tracker {
    fun isEmpty(): Boolean
    fun isValueChanged(progress: Float): Boolean
    fun getCurrentKeyframe(): Keyframe<*>
    fun getStartDelayProgress(): Float
    fun getEndProgress(): Float
    fun isCachedValueEnabled(progress: Float): Boolean
}
