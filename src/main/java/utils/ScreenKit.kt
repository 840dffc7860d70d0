package utils

import android.view.View
import com.bridetia.healthapp.realm.entity.Journey
import util.DensityUtil

/** [this] dp in px. */
val Int.dp: Int get() = DensityUtil.dpToPx(this)

/** [this] dp in px. */
val Float.dp: Float get() = DensityUtil.dpToPx(this)

/** [this] dp in px. */
fun Int.toPx(): Int = DensityUtil.dpToPx(this)

fun screenWidth(): Int = DensityUtil.getScreenWidth()

/** Height of the navigation bar below this view. */
val View.safeInsetBottom: Int get() = androidx.work.g0_2.E(this)

/** Height of the status bar above this view. */
val View.safeInsetTop: Int get() = androidx.work.g0_2.N(this)

/** Pushes [view]'s content below the status bar. */
fun applyRootInset(view: View) = androidx.work.g0_2.o0(view)

/** Reports the page shown. */
fun setScreenLabel(page: String) = com.bumptech.glide.c_2.o0(page)

/** Reports an operation on a journey. */
fun recordJourneyEvent(action: String, journey: Journey?) = com.bumptech.glide.c_2.l0(action, journey)
