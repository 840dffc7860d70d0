package ext

import android.view.View
import androidx.core.view.doOnLayout

/** Runs [action] with [view] once it has been laid out (now, if it already is). */
fun <T : View> afterLayout(view: T, action: (T) -> Any?) {
    view.doOnLayout { action(view) }
}

@JvmName("afterLayoutOn")
fun <T : View> T.afterLayout(action: (T) -> Any?) = afterLayout(this, action)
