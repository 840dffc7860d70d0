/*
 * Dispatches station screen actions: one handler class serves several listeners, with the method
 * code choosing between closing the screen, opening the ticket dialog, starting the departure
 * ticket animation, or reacting to an index. Codes 0 to 2 expect the clicked View, and any other
 * code expects an Int. The host fragment's binding and ticket are read at call time, not at
 * construction.
 */
package com.bridetia.healthapp.ui.fragment

import android.os.Build
import android.view.View
import android.widget.FrameLayout
import app.features.getCenterOnScreen
import app.support.AppUtils2
import com.bridetia.healthapp.AnimRes
import com.bridetia.healthapp.dialog.ActionDispatcher
import com.bridetia.healthapp.dialog.SelectTicketDialog
import com.bridetia.healthapp.ui.activity.StationActivity

class StationFragmentClickHandler(
    private val host: StationFragment,
    private val method: Int
) : (Any) -> Unit {

    override fun invoke(param: Any) {

        // The cast to View or Int throws ClassCastException if param does not match the method
        // code.
        when(method) {

            0 -> {

                val view = param as View

                com.bumptech.glide.c_2.n0("准备_关闭")
                // 退出当前
                if (host.activity is StationActivity) {

                    (host.activity as StationActivity).apply {

                        finish()
                        // overrideActivityTransition exists from API 34, so SDK_INT > 33 selects
                        // it; older versions use overridePendingTransition.
                        if (Build.VERSION.SDK_INT > 33) {
                            overrideActivityTransition(
                                android.app.Activity.OVERRIDE_TRANSITION_CLOSE,
                                AnimRes.slide_in_from_no_bottom,
                                AnimRes.slide_out_to_no_bottom
                            )
                        } else {
                            overridePendingTransition(
                                AnimRes.slide_in_from_no_bottom,
                                AnimRes.slide_out_to_no_bottom
                            )

                        }
                    }
                }
            }

            1 -> {

                val view = param as View

                SelectTicketDialog(
                    host.requireContext(),
                    0F,
                    host.ticket,
                    ActionDispatcher(host, 3),
                    StationShopNavigator(host, 0)
                )
                    .show()
            }

            2 -> {

                val view = param as View

                androidx.work.g0_2.h0(1)

                com.bumptech.glide.c_2.n0("准备_出发")

                // When no ticket is set, the whole departure animation is skipped.
                host.ticket?.apply {

                    // Hides the end slot so the animated copy shown in checkTicket takes its
                    // place.
                    host.binding.ivTicketEnd.visibility = View.INVISIBLE

                    val checkTickets = host.binding.checkTicket

                    val spaceView = host.binding.ivTicketEnd

                    val onCheckEnd = com.belberen.billing.repository.a_2(host, 7, this)

                    spaceView.apply {

                        checkTickets.visibility = View.VISIBLE

                        val cos = spaceView.getCenterOnScreen()

                        checkTickets.imageView.apply {

                            // Sizes the animated image to the end slot; the cast throws unless the
                            // parent uses FrameLayout.LayoutParams.
                            val lp = layoutParams as FrameLayout.LayoutParams

                            lp.width = spaceView.width
                            lp.height = spaceView.height

                            layoutParams = lp

                            // Subtracting half the size turns the centre into the top-left corner:
                            // a centre of (300, 500) with size 100x80 places the image at (250,
                            // 460).
                            x = cos.x - spaceView.width / 2F
                            y = cos.y - spaceView.height / 2F

                            AppUtils2.loadGameIcon(this, iconEndName)

                            // 固定位置
                            pivotY = spaceView.height.toFloat()

                            // The runnable is queued on checkTicket's message queue instead of
                            // running at once, and receives onCheckEnd.
                            checkTickets.post(
                                androidx.activity.v_2(checkTickets, 4, onCheckEnd)
                            )
                        }
                    }
                }
            }

            else -> {

                val curIndex = param as Int

                // Only indexes above 3 reset delayCount and set playState to 4; lower values
                // change nothing.
                if (curIndex > 3) {
                    host.binding.lav.delayCount = 0
                    host.binding.lav.playState = 4
                }
            }
        }

    }
}
