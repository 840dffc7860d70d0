package f2

import android.content.res.Resources
import io.realm.kotlin.internal.interop.PropertyInfo
import propertyschema.PropertyInfoFactory

/** Helpers the shrinker merged: dp sizes (w, v) and the description of a model property (o). */
object v_2 {
    @JvmStatic
    fun w(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun v(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** Moves a bottom sheet's peek height from [from] to [to] ([anim.animateSheet]), then runs [onEnd]. */
    @JvmStatic
    fun b(behavior: com.google.android.material.bottomsheet.BottomSheetBehavior<*>, sheet: android.view.View, interpolator: android.animation.TimeInterpolator, from: Int, to: Int, duration: Long, onEnd: () -> Any?) =
        anim.animateSheet(behavior, sheet, interpolator, from, to, duration, onEnd)

    @JvmStatic
    fun o(name: String, type: Any?, collectionType: Any?, linkTarget: Any?, linkOriginPropertyName: String, isNullable: Boolean, isPrimaryKey: Boolean): PropertyInfo =
        PropertyInfoFactory.create(name, type, collectionType, linkTarget, linkOriginPropertyName, isNullable, isPrimaryKey)
}
