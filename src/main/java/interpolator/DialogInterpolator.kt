package interpolator

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/** The dialogs' motion curves: 1 eases in (leaving), otherwise a quick start that settles (arriving). */
class DialogInterpolator(kind: Int) : Interpolator {

    private val curve =
        if (kind == 1) PathInterpolator(0.42f, 0f, 1f, 1f) else PathInterpolator(0.05f, 0.7f, 0.1f, 1f)

    override fun getInterpolation(input: Float): Float = curve.getInterpolation(input)
}
