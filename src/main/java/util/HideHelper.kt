package util

import android.app.Activity
import android.content.Context
import app.ext.hideKeyboard

object HideHelper {
    /** Hides the soft keyboard of the screen [context] belongs to. */
    @JvmStatic
    fun onHide(context: Context) {
        (context as? Activity)?.currentFocus?.hideKeyboard()
    }
}
