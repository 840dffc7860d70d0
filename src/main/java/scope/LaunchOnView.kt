package scope

import android.view.View

/** Runs [action] with this view from its message queue, once what was just done to it (added, laid out) is done. */
fun <T : View> T.launchOnView(action: (T) -> Any?) {
    post { action(this) }
}
