package pd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.bridetia.core.common.ext.setOnSingleClickListener

/** View helpers: single clicks, snapshots, focusing an input. */
object g0_2 {

    /** Runs [action] on a click, ignoring repeated clicks. */
    @JvmStatic
    fun h0(view: View, action: (View) -> Unit) = view.setOnSingleClickListener(action)

    /** A bitmap of what [view] shows, null while it has no size. */
    @JvmStatic
    fun z(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Moves the focus to the input that needs correcting. */
    @JvmStatic
    fun l0(input: View) {
        input.requestFocus()
    }
}
