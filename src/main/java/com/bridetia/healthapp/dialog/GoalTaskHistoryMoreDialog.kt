/*
 * Shows a dimmed, centred menu for one unfinished goal task from history, titled with the task's
 * name and showing its icon. The host passes the task and up to two optional callbacks, which are
 * re-exposed as the onEditClick and onReflectionClick fields. createContainer inflates the view
 * binding, getConfig supplies the look and the enter and exit animations, and onShown fills the
 * views and attaches a click handler to each of the five actions.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.databinding.DialogGoalTaskHistoryMoreBinding
import com.bridetia.healthapp.realm.entity.GoalTask
import app.features.setGoalTaskIconLarge
import images.displayIcon
import ui.singleClickListener

class GoalTaskHistoryMoreDialog(
    val hostContext: Context,
    val task: GoalTask,
    position: Int = -1,
    val onPrimaryClick: (() -> Unit)? = null,
    val onSecondaryClick: (() -> Unit)? = null,
) : PeekHeightBottomSheetDialog(hostContext) {
    /**
     * Assigned in createContainer and read by onShown, so onShown relies on createContainer having
     * run first; otherwise this lateinit access throws.
     */
    private lateinit var binding: DialogGoalTaskHistoryMoreBinding

    // the names the menu handler reads: edit first, reflection second (as in GoalTaskSkippedDialog)
    @JvmField val onEditClick = onPrimaryClick
    @JvmField val onReflectionClick = onSecondaryClick

    fun close() = dismiss()
    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogGoalTaskHistoryMoreBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun getConfig(): DialogConfig {
        return DialogConfig().apply {
            width = -1
            height = -2
            dimEnabled = true
            cancelable = true
            canceledOnTouchOutside = true
            position = DialogPosition.CENTER
            enterDuration = 300L
            dimAmount = 0.7f // 背景灰色透明度，0 明亮 ~ 1 黑暗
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
        com.bumptech.glide.c_2.o0("历史未完成更多")
        binding.tvTitle.text = task.name
        binding.ivIcon.displayIcon(task.iconName)
        binding.ivIcon.setGoalTaskIconLarge(task)
        // Each view gets its own UnfinishedHistoryMenuHandler holding this dialog and a distinct
        // index from 0 to 4. The index is the only thing that tells the five handlers apart.
        binding.tvReflection.singleClickListener(block = UnfinishedHistoryMenuHandler(this, 0))
        binding.tvEdit.singleClickListener(block = UnfinishedHistoryMenuHandler(this, 1))
        binding.tvMarkComplete.singleClickListener(block = UnfinishedHistoryMenuHandler(this, 2))
        binding.tvSkip.singleClickListener(block = UnfinishedHistoryMenuHandler(this, 3))
        binding.ivClose.singleClickListener(block = UnfinishedHistoryMenuHandler(this, 4))
    }
}
