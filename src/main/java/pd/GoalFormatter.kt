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

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = onClick(view, action)

    /** Shows an input's error text with a short shake. */
    @JvmStatic
    fun showError(view: android.widget.TextView?) {
        view ?: return
        view.visibility = View.VISIBLE
        android.animation.ObjectAnimator.ofFloat(view, "translationX", 0f, -12f, 12f, -6f, 6f, 0f).setDuration(300L).start()
    }

    @JvmStatic
    fun animateError(view: android.widget.TextView?) = showError(view)

    @JvmStatic
    fun highlightError(view: android.widget.TextView?) = showError(view)

    /** Underlines [view]'s text. */
    @JvmStatic
    fun underline(view: android.widget.TextView) { view.paintFlags = view.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG }

    /** Runs [action] on every click. */
    @JvmStatic
    fun bindAction(view: View, action: (View) -> Any?) = view.setOnClickListener { action(it) }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
