package cornerdraw

import android.view.View

/** A [CornerDrawer] whose corners can all be set to one [radius]. */
class RoundedCornerDrawer(view: View, radii: FloatArray, circle: Boolean, centerCrop: Boolean) :
    CornerDrawer(view, radii, circle, centerCrop) {

    var radius: Float = radii[0]
        set(value) {
            field = value
            radii.fill(value)
            updateBounds()
            view.invalidate()
        }
}
