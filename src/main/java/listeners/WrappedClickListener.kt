package listeners

import android.view.View

/** A click listener handing the clicked view to [action] (kind 0: every click). */
class WrappedClickListener(val kind: Int, private val action: (Any?) -> Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        action(v)
    }
}
