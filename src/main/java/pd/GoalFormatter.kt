package pd

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bridetia.core.common.ext.setOnSingleClickListener

/** Click and keyboard helpers for screen views. */
object GoalFormatter {

    /** Runs [action] on a click, ignoring repeated clicks. */
    @JvmStatic
    fun onClick(view: View, action: (View) -> Any?) = view.setOnSingleClickListener { action(it) }

    /** Runs [action] on every click. */
    @JvmStatic
    fun bindAction(view: View, action: (View) -> Any?) = view.setOnClickListener { action(it) }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
