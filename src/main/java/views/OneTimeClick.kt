package views

import android.view.View
import ui.onClick

/** Runs [action] on a click of [view], ignoring repeated clicks. */
fun oneTimeClick(view: View, action: (View) -> Any?) = view.onClick(action)
