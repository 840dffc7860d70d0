/*
 * Shows a dimmed, centred menu for an archived goal with close, recover and delete actions, each
 * handled by a MyGoalsTabListener given this dialog and an index. The held Goal may stop being
 * valid while the menu is open. For that reason its primary key is copied at construction, and
 * latestGoal uses that key to fetch a fresh copy from Realm.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import checks.ContextChecks
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.databinding.DialogMyGoalArchiveBinding
import com.bridetia.healthapp.realm.entity.Goal
import app.data.RealmConfigs
import ui.singleClickListener

class MyGoalArchiveDialog(
    val hostContext: Context,
    val goal : Goal,
) : PeekHeightBottomSheetDialog(hostContext){
    private lateinit var binding: DialogMyGoalArchiveBinding
    /**
     * Read once at construction, while the goal can still be accessed, so latestGoal only ever
     * reads this copy and never the held object's key.
     */
    private val goalPrimaryKey = goal.primaryKey
    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogMyGoalArchiveBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun getConfig(): DialogConfig {
        return DialogConfig().apply {
            width = -1
            height = -2
            dimEnabled = true      // 开启遮罩
            cancelable = true   // 返回键关闭
            canceledOnTouchOutside = true // 点击空白区域关闭
            position = DialogPosition.CENTER
            enterDuration = 300L
            dimAmount = 0.7f       // 背景灰色透明度，0 明亮 ~ 1 黑暗
            animationEnabled = true
            gravity = Gravity.CENTER
            enterInterpolator = LinearInterpolator()
            exitInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
            PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
            exitDuration = 250L
            configured = true
        }
    }

    override fun onShown() {
        com.bumptech.glide.c_2.o0("我的目标归档更多")
        // Indices 0 to 2 are the only thing that tells these three listeners apart.
        binding.closeImage.singleClickListener(block = MyGoalsTabListener(this, 0))
        binding.recoverLayout.singleClickListener(block = MyGoalsTabListener(this, 1))
        binding.deleteLayout.singleClickListener(block = MyGoalsTabListener(this, 2))
    }

    // Re-queries the goal by its primary key when the held instance is no longer valid.
    fun latestGoal(): Goal? {
        var current: Goal? = goal
        if (!ContextChecks.isValid(goal)) {
            // Looks up the goal by the stored key and takes the first match. find returns null
            // when no match exists, so callers get null once the goal has been deleted; while the
            // held instance is still valid, they get that instance instead.
            current = RealmConfigs.getRealm().query(Goal::class, "primary_key == \$0", goalPrimaryKey).first().find()
        }
        return current
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
