package accessibility

import android.view.View

/** An action an accessibility service can run on a view; true when it was done. */
fun interface ViewCommand {
    fun perform(view: View): Boolean
}
