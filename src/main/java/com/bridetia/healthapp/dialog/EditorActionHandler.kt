package com.bridetia.healthapp.dialog

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** The name field's "done" key on the goal create (kind 1) and edit (kind 2) pages: closes the keyboard. */
class EditorActionHandler(val target: Any, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            pd.GoalFormatter.hideKeyboard(v)
            v.clearFocus()
            return true
        }
        return false
    }
}
