package views

import android.view.View
import androidx.core.view.doOnLayout
import ui.onClick

/** Runs [action] on a click of [view], ignoring repeated clicks. */
fun oneTimeClick(view: View, action: (View) -> Any?) = view.onClick(action)

/** Hands this view to [action] once it is laid out (its height known). */
fun View.observeHeight(action: (Any?) -> Unit) = doOnLayout { action(it) }
