package e8

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

/** Material's edge treatment as the app's shapes draw it: [i] gets the edge as an [x_2] path. */
open class e_2(val kind: Int) : EdgeTreatment() {
    open fun i(length: Float, center: Float, interpolation: Float, shapePath: x_2) {
        shapePath.path.lineTo(length, 0f)
    }

    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        i(length, center, interpolation, x_2(shapePath))
    }
}

/** A material shape path seen from its edge line: [d] bends it through a control point at [controlY]. */
class x_2(val path: ShapePath) {
    fun d(controlX: Float, toX: Float, controlY: Float) {
        path.quadToPoint(controlX, controlY, toX, 0f)
    }
}
