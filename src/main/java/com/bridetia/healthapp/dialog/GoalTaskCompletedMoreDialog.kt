package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.support.AppUtils2
import com.bridetia.core.component.dialog.AnimatedDialog
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.healthapp.databinding.DialogGoalTaskCompletedMoreBinding
import com.bridetia.healthapp.realm.entity.GoalTask
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import ui.onClick
import util.DensityUtil

/**
 * 已完成任务的更多操作：反思、编辑目标、撤销完成。
 */
class GoalTaskCompletedMoreDialog @JvmOverloads constructor(
    context: Context,
    /** 已完成的任务 */
    @JvmField val goal: GoalTask,
    val fromJourney: Boolean = false,
    @JvmField val isHistory: Boolean = false,
    onEdit: (() -> Any?)? = null,
    onUncheck: (() -> Any?)? = null,
    onDelete: (() -> Any?)? = null,
) : AnimatedDialog(context) {

    /** 编辑 */
    @JvmField val onPrimary: (() -> Any?)? = onEdit

    /** 撤销完成后 */
    @JvmField val onSecondary: (() -> Any?)? = onUncheck

    /** 反思 */
    @JvmField val onTertiary: (() -> Any?)? = onDelete

    lateinit var binding: DialogGoalTaskCompletedMoreBinding

    override fun createContentView(inflater: LayoutInflater): ViewGroup {
        binding = DialogGoalTaskCompletedMoreBinding.inflate(inflater)
        return binding.rootView
    }

    override fun createConfig(): DialogConfig = DialogConfig().apply {
        width = DensityUtil.getScreenWidth() * 327 / 375
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        position = DialogPosition.CENTER
        gravity = Gravity.CENTER
    }

    override fun initView() {
        binding.tvTitle.text = goal.name
        AppUtils2.loadMaterialIcon(binding.ivIcon, goal.icon_name, 0, 2)
        goal.completed_dt?.let {
            binding.tvCompletedTime.text = DateTimeFormatter.ofPattern("HH:mm")
                .format(Instant.ofEpochSecond(it.epochSeconds).atOffset(ZoneOffset.UTC))
        }
        binding.tvReflection.onClick(ReviewCompleteClickHandler(this, 0))
        binding.tvEdit.onClick(ReviewCompleteClickHandler(this, 1))
        binding.tvUnComplete.onClick(ReviewCompleteClickHandler(this, 2))
        binding.ivClose.onClick(ReviewCompleteClickHandler(this, 3))
    }

    fun dismissMenu() = dismiss()
}
