/*
 * Handles the goal-creation screen's actions. Each listener object carries one action code and,
 * when invoked, changes the activity's shared goal and screen. Codes 0 to 6 cover handing off to
 * more settings, saving, undo, choosing an icon, going back, and the date-time and repeat dialogs.
 * Any other code treats the parameter as a MutableRealm and prepares the goal for storage inside
 * that write. Code 0 passes the goal through the static GoalEditActivity.pendingGoal field, so
 * that field must be set before the edit screen starts.
 */
package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.dialog.GoalDateTimeDialog
import com.bridetia.healthapp.dialog.DialogCallbacks
import com.bridetia.healthapp.dialog.GoalRepeatSettingDialog
import com.bridetia.healthapp.manager.ReminderManager
import com.bridetia.healthapp.resource.entry.IconEntry
import realmutil.toKotlinInstant as fromRealm
import realmutil.toRealmInstant as toRealm
import io.realm.kotlin.MutableRealm
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import app.support.AppUtils2.atZone
import app.support.AppUtils2.toGoalTask as newRecord

/**
 * The type is (Any?) -> Any? so one class can serve every control; what param must hold depends on
 * actionType.
 */
class GoalCreateClickListener(
    val activity: GoalCreateActivity,
    val actionType: Int
) : ( Any? ) -> Any? {
    override fun invoke(param: Any?): Any? = with( activity ) {
        when (actionType) {
            0 -> {
                com.bumptech.glide.c_2.n0("添加目标_更多设置")
                goal.title = binding.etName.text.toString()
                // This is set before startActivity so the edit screen can read the goal, including
                // the title copied just above.
                GoalEditActivity.pendingGoal = goal
                startActivity(
                    Intent(this, GoalEditActivity::class.java)
                        .putExtra("is_create", true)
                        .putExtra("key_is_journey", isJourney())
                        .putExtra("key_journey_color", colorId.value)
                )
                // Finishing here leaves the edit screen in place of this one rather than stacked
                // above it.
                finish()
            }

            1 -> {
                androidx.work.g0_2.h0(1)
                if (isJourney()) {
                    // Journey goals are posted to createdGoals and the screen closes; they do not
                    // go through GoalCreateSaveAction.
                    ReminderManager.alarmManager().createdGoals.postValue(
                        goal
                    )
                    finish()
                } else {
                    com.bumptech.glide.d_2.D(lifecycleScope, GoalCreateSaveAction(this))
                }
                Unit
            }

            2 -> {
                com.bumptech.glide.c_2.n0("添加目标_撤销")
                // Resets the goal fields the form edits; the icon returns to a_0113 rather than to
                // an empty string.
                goal.title = ""
                goal.counter = null
                goal.icon = "a_0113"
                goal.reminderTime = null
                goal.endTime = null
                goal.repeatRule = null
                goal.reflection = null
                goal.persistent = false
                goal.reminderEnabled = false
                goal.completed = false
                binding.etName.setText("")
                refreshIcon()
                refreshDateTime()
                refreshRepeat()
                binding.tvUndo.visibility = View.GONE
                // Passing null drops every pending callback and message on handler, so nothing
                // queued earlier runs after the undo.
                handler.removeCallbacksAndMessages(null)
            }

            3 -> {
                // param must be an IconEntry or the cast throws ClassCastException; a null name is
                // stored as an empty string.
                goal.icon = (param as IconEntry).name.orEmpty()
                refreshIcon()
                Unit
            }

            4 -> {
                androidx.work.g0_2.h0(2)
                onBackPressedDispatcher.onBackPressed()
            }

            5 -> {
                com.bumptech.glide.c_2.n0("添加目标_日期时间")
                // A goal without scheduleTime passes null for the time, while startDate is always
                // converted.
                GoalDateTimeDialog(
                    this,
                    goal.startDate.fromRealm(),
                    goal.reminderEnabled,
                    goal.scheduleTime?.let { it.fromRealm() },
                    PeekHeightListener(this, 0)
                ).show()
            }

            6 -> {
                com.bumptech.glide.c_2.n0("添加目标_重复设置")
                GoalRepeatSettingDialog(
                    this, goal.cadence,
                    goal.repeatTime?.fromRealm(), DialogCallbacks(this, 1)
                ).show()
            }

            else -> {
                // Only a MutableRealm, such as the one a write block receives, is valid here; any
                // other param fails the cast.
                val realm = param as MutableRealm
                if (goal.cadence != null) {
                    // Keeps the cadence start equal to the goal's start date before the goal is
                    // stored.
                    goal.cadence?.start_dt = goal.startDate
                }
                // Add today's record when the goal starts today and has none yet
                if (goal.startDate == atZone(
                        androidx.activity.b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), 0, 0, 0),
                        TimeZone.UTC
                    ).toRealm()
                    && goal.tasks.none { it.date == goal.startDate }
                ) {
                    // The none check limits this to one record for the start date, even if the
                    // goal already holds tasks.
                    goal.tasks.add(newRecord(goal))
                }
                com.bumptech.glide.c_2.p(realm, goal)
            }
        }
    }
}
