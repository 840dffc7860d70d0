/*
 * Bottom-sheet menu for a Goal that binds its four buttons to ArchiveDialogHandler with indices 0
 * to 3 once shown. applyGoalStatus is the shared state change: it sets the goal's state, stamps a
 * time only for state 1, notifies onResult, and writes a GoalEventMessage and records an analytics
 * timestamp only when reportChange is true. The binding is created in createContainer and must
 * exist before onShown runs.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.databinding.DialogMyGoalMoreBinding
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.dao.showInMine
import app.data.DateUtils
import app.data.RealmConfigs
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import app.support.AppUtils2 as TimeConversions
import kotlinx.datetime.Clock
import ui.onClick

class GoalMoreDialog(
    context: Context,
    val goal: Goal,
    val onResult: ((Goal, Boolean) -> Any?)? = null
) : PeekHeightBottomSheetDialog(context) {

    /**
     * Set in createContainer; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogMyGoalMoreBinding

    /**
     * Read once when the dialog is built, so later changes to goal.showInMine do not change
     * whether applyGoalStatus persists.
     */
    val reportChange = goal.showInMine

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding =  DialogMyGoalMoreBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    // 弹窗配置
    override fun getConfig(): DialogConfig = defaultDialogConfig {
        fullWidth = true
    }

    override fun onShown() {
        binding.closeImage.onClick(ArchiveDialogHandler(this, 0))

        binding.recoverLayout.onClick(ArchiveDialogHandler(this, 1))

        binding.archiveLayout.onClick(ArchiveDialogHandler(this, 2))

        binding.deleteLayout.onClick(ArchiveDialogHandler(this, 3))
    }

    companion object {
        @JvmStatic
        fun applyGoalStatus(dialog: GoalMoreDialog, goal: Goal, state: Int) {
            goal.setState(state)
            // 状态为1时记录时间
            if (state == 1) {
                // The stamp is built from Clock.System.now() in the system zone, converted to UTC,
                // then turned into a timestamp by DateUtils.
                val timeZone = TimeZone.currentSystemDefault()
                goal.setTime(
                    DateUtils.toTimestamp(
                        TimeConversions.atZone(
                            androidx.activity.b_2.e(Clock.System.now(), timeZone, 0, 0, 0),
                            TimeZone.UTC
                        )
                    )
                )
            }
            // The callback runs before any Realm write, so it sees the new state even when nothing
            // is persisted; for example, state 2 gives onResult(goal, false) and keeps the old
            // time.
            dialog.onResult?.invoke(goal, state == 1)
            if (dialog.reportChange) {
                RealmConfigs.getRealm().writeBlocking(GoalEventMessage(goal, state, 1))
                AnalyticsStore.getInstance().recordTimestamp()
            }
        }
    }
}
