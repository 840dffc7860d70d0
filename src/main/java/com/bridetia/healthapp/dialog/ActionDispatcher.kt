/*
 * Routes two-argument callbacks to one of five targets. The branch is picked by the type code
 * fixed at construction, and each branch casts the target and both arguments to what it expects.
 * Codes 0 to 3 update a goal time dialog, the goal creation screen, the language screen and a
 * station fragment, and they return Unit. Any other code forwards a key event to a BackLayout and
 * returns its result. A mismatched code and target fail with a ClassCastException at the first
 * cast.
 */
package com.bridetia.healthapp.dialog

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.ui.activity.AppBackCallback
import com.bridetia.healthapp.ui.activity.GoalCreateActivity
import com.bridetia.healthapp.ui.activity.LanguageActivity
import com.bridetia.healthapp.ui.activity.LanguageChangeRestarter
import com.bridetia.healthapp.ui.fragment.StationFragment
import com.bridetia.healthapp.ui.fragment.StationTicketUpdateCoroutine
import com.bridetia.healthapp.views.BackLayout
import app.data.DateUtils
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

class ActionDispatcher(val target: Any, val type: Int) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (type) {
            0 -> {
                // Type 0 copies the incoming flag into both the dialog field and its switch, then
                // redraws the time text and reports all three values through the dialog's result
                // callback.
                val checked = arg1 as Boolean
                val time = arg2 as Instant?
                val dialog = target as GoalDateTimeDialog
                dialog.checked = checked
                val binding = dialog.binding
                binding.switchNotify.setChecked(checked)
                dialog.selectedTime = time
                dialog.refreshTimeText()
                dialog.invokeResultCallback()
                return Unit
            }
            1 -> {
                val recurrence = arg1 as Cadence
                val startDate = arg2 as Instant?
                val activity = target as GoalCreateActivity
                val goal = activity.goal
                goal.cadence = recurrence
                // A null start date clears repeatTime instead of converting it.
                val realmInstant = if (startDate != null) DateUtils.toRealmInstant(startDate) else null
                goal.repeatTime = realmInstant
                activity.bindDate()
                return Unit
            }
            2 -> {
                val button = arg1 as View
                val index = arg2 as Int
                val activity = target as LanguageActivity
                // An index outside 0 to 2 leaves languageCode unchanged, but the splash and the
                // restart below still run.
                when (index) {
                    0 -> activity.languageCode = "auto"
                    1 -> activity.languageCode = "en"
                    2 -> activity.languageCode = "zh-CN"
                }
                activity.binding.flSplash.visibility = View.VISIBLE
                val dispatcher = activity.onBackPressedDispatcher
                // This callback is registered before the restart is launched, so as the newest
                // enabled callback it takes back presses while the splash is showing.
                val callback = AppBackCallback(1, true)
                dispatcher.addCallback(callback)
                val scope = activity.lifecycleScope
                scope.launch { LanguageChangeRestarter(activity).invoke(this) }
                return Unit
            }
            3 -> {
                val oldTicket = arg1 as Ticket?
                val newTicket = arg2 as Ticket?
                val fragment = target as StationFragment
                // The new ticket is stored and the views are refreshed at once; the old ticket
                // reaches only StationTicketUpdateCoroutine.
                fragment.ticket = newTicket
                fragment.updateTicketView()
                fragment.updateButtonState()
                val scope = fragment.lifecycleScope
                com.bumptech.glide.d_2.D(scope) {
                    fragment.StationTicketUpdateCoroutine(oldTicket, newTicket)
                }
                return Unit
            }
            else -> {
                val keyCode = arg1 as Int
                val event = arg2 as KeyEvent
                val backLayout = target as BackLayout
                return backLayout.handleBackKey(keyCode, event)
            }
        }
    }
}
