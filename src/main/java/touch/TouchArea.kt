package touch

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Grows [view]'s tap area by [extra] px on each side, through a TouchDelegate on its parent. */
fun expandTouchArea(view: View, extra: Int) {
    val parent = view.parent as? View ?: return
    parent.post {
        val rect = Rect()
        view.getHitRect(rect)
        rect.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}
