package pd

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnLayout
import com.bridetia.core.common.ext.setOnSingleClickListener

/** Runs [action] on a click, ignoring repeated clicks. */
fun View.setOnClick(action: (View) -> Any?) = setOnSingleClickListener { action(it) }

/** Runs [action] with this view once it is laid out. */
fun <T : View> T.setupListener(action: (T) -> Any?) = doOnLayout { action(this) }

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
