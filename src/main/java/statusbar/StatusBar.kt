package statusbar

import android.view.View
import androidx.work.g0_2

/** Pads the top spacer view down below the status bar. */
fun View.applyStatusBarHeight() = g0_2.o0(this)

/** The status bar height over this view. */
fun View.statusBarHeight(): Int = g0_2.N(this)
