package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.support.AppUtils2
import com.bridetia.core.component.dialog.AnimatedDialog
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.healthapp.databinding.DialogGoalTaskSkippedBinding
import com.bridetia.healthapp.realm.entity.GoalTask
import ui.onClick
import util.DensityUtil

/**
 * 已跳过任务（历史）的更多操作：撤销跳过、标记为完成、反思、编辑目标。
 */
class GoalTaskSkippedDialog @JvmOverloads constructor(
    /** 所在页面 */
    val activity: Context,
    val task: GoalTask,
    /** 编辑 */
    @JvmField val onPrimary: (() -> Any?)? = null,
    /** 反思 */
    @JvmField val onSecondary: (() -> Any?)? = null,
) : AnimatedDialog(activity) {

    val mTask: GoalTask get() = task

    lateinit var binding: DialogGoalTaskSkippedBinding

    override fun createContentView(inflater: LayoutInflater): ViewGroup {
        binding = DialogGoalTaskSkippedBinding.inflate(inflater)
        return binding.rootView
    }

    override fun createConfig(): DialogConfig = DialogConfig().apply {
        width = DensityUtil.getScreenWidth() * 327 / 375
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        position = DialogPosition.CENTER
        gravity = Gravity.CENTER
    }

    override fun initView() {
        binding.tvTitle.text = task.name
        AppUtils2.loadMaterialIcon(binding.ivIcon, task.icon_name, 0, 2)
        binding.tvUndoSkip.onClick(HistorySkipClickHandler(this, 0))
        binding.tvMarkComplete.onClick(HistorySkipClickHandler(this, 1))
        binding.tvReflection.onClick(HistorySkipClickHandler(this, 2))
        binding.tvEdit.onClick(HistorySkipClickHandler(this, 3))
        binding.ivClose.onClick(HistorySkipClickHandler(this, 4))
    }
}
