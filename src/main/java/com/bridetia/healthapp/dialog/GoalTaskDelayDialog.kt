package com.bridetia.healthapp.dialog

import adapter.ReflectionAdapter
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.DateUtils
import app.repository.HealthConfigRepository
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.databinding.DialogGoalTaskDelayBinding
import com.bridetia.healthapp.databinding.LayoutGoalTaskDelayHeaderBinding
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.GoalTask
import app.support.AppUtils2
import datetime.DateTime
import io.realm.kotlin.types.RealmInstant
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.datetime.toKotlinInstant
import java.time.temporal.ChronoUnit
import ui.onClick

/**
 * 推迟（或跳过）今天的目标任务：可把任务推迟到某天，并推荐相关反思。
 */
class GoalTaskDelayDialog(
    private val context: Context,
    val goal: Goal,
    /** true：从“跳过”进入；false：从“推迟”进入 */
    @JvmField val skipMode: Boolean,
    val onConfirm: () -> Any?,
) : PeekHeightBottomSheetDialog(context) {

    lateinit var binding: DialogGoalTaskDelayBinding

    @JvmField
    var headerBinding: LayoutGoalTaskDelayHeaderBinding? = null

    val adapter = ReflectionAdapter(true)

    /** 推迟到的日期，默认明天 */
    @JvmField
    var targetDate: DateTime = DateTime(LocalDate.now().plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant())

    val isWindowGuide: Boolean get() = skipMode

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogGoalTaskDelayBinding.inflate(inflater)
        headerBinding = LayoutGoalTaskDelayHeaderBinding.inflate(inflater)
        return binding.rootView
    }

    override fun getConfig(): DialogConfig = DialogConfig().apply {
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = FrameLayout.LayoutParams.WRAP_CONTENT
        position = DialogPosition.CENTER
        duration = 300
        gravity = Gravity.CENTER
        maskInterpolator = LinearInterpolator()
        openInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
        closeInterpolator = PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
        closeDuration = 250
    }

    override fun onShown() {
        com.bumptech.glide.c_2.n0(if (skipMode) "首页未完成更多跳过" else "首页未完成更多推迟")
        // 任务日期按本地日期的 0 点（以 UTC 记）存储
        val today = RealmInstant.from(LocalDate.now().atStartOfDay(ZoneOffset.UTC).toEpochSecond(), 0)
        val task = goal.goalTasks.firstOrNull { it.dt == today }
        val header = headerBinding!!
        AppUtils2.loadMaterialIcon(header.ivIcon, goal.iconName, 0, 2)
        header.tvTitle.text = goal.name
        header.tvSnoozeDate.text = DateUtils.formatRelativeDate(context, targetDate)
        header.llSnoozeDate.visibility = View.GONE
        header.switchSnooze.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 1))
        header.llSnoozeDate.onClick(DelayHeaderAction(this, 0))
        binding.ivClose.onClick(DelayHeaderAction(this, 1))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.addHeaderView(header.root)
        adapter.setOnItemClickListener(CallbackDispatcher(this, 0, task))
        adapter.setList(HealthConfigRepository().findGoals())
        binding.btnConfirm.onClick(ActionDispatchFunction(this, 1, task))
    }
}
