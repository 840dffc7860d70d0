/*
 * Bottom-sheet menu for a Goal. Once shown, it passes a label to c_2.o0 and binds close, recover,
 * archive and delete to GoalMenuClickAction with indices 0 to 3. getManagedGoal gives callers a
 * Realm-managed instance of the goal.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import checks.ContextChecks
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.databinding.DialogMyGoalMoreBinding
import com.bridetia.healthapp.realm.entity.Goal
import app.data.RealmConfigs
import ui.onClick

class MyGoalMoreDialog(
    val hostContext: Context,
    val goal: Goal
) : PeekHeightBottomSheetDialog(hostContext) {

    lateinit var binding: DialogMyGoalMoreBinding

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogMyGoalMoreBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    // 弹窗配置
    override fun getConfig(): DialogConfig = defaultDialogConfig {
        fullWidth = true
    }

    override fun onShown() {
        com.bumptech.glide.c_2.o0("我的目标暂停更多")
        binding.closeImage.onClick(GoalMenuClickAction(this, 0))
        binding.recoverLayout.onClick(GoalMenuClickAction(this, 1))
        binding.archiveLayout.onClick(GoalMenuClickAction(this, 2))
        binding.deleteLayout.onClick(GoalMenuClickAction(this, 3))
    }

    // 未被 Realm 管理时按主键查询托管对象
    fun getManagedGoal(): Goal? {
        if (ContextChecks.isManaged(goal)) {
            return goal
        }
        return RealmConfigs.getRealm().query(Goal::class, "primary_key == $0", goal.primaryKey)
            .first()
            .find()
    }
}
