/*
 * Shows a bottom-sheet list of a journey's candidate goals, tinted with the journey theme colour,
 * and hands the checked ones to onConfirm. When the dialog is shown, the view is set up first,
 * then the adapter is attached, then the add button and data loading are wired. Inside d_2.D on
 * lifecycleScope the list is filled, and after that updateConfirmState enables the button and
 * shows the count. Selection lives in each Goal's isSelected flag, which both the add button and
 * updateConfirmState read back from the adapter data.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d_2
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.DialogJourneyMyGoalBinding
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import adapter.GoalProvider
import util.AppContext
import util.DensityUtil
import app.wrapper2.DisplayUtils
import ui.onClick as bindSingleClick
import app.features.PetManager
import ui.setGradientBackground
import app.features.setTwoColorText

/**
 * 我的目标选择弹窗
 *
 * 展示用户可选择添加到旅程的目标列表
 *
 * @param context 上下文
 * @param percent 传给基类的比例，默认 0.7
 * @param journey 所属旅程
 * @param goalList 可选目标列表
 * @param onConfirm 确认回调，参数为选中的目标列表
 */
class JourneyMyGoalDialog(
    private val context: Context,
    percent: Float = 0.7f,
    val journey: Journey,
    goalList: List<Goal>,
    val onConfirm: ((List<Goal>) -> Unit)? = null
) : PeekHeightBottomSheetDialog(context, percent) {

    lateinit var binding: DialogJourneyMyGoalBinding

    /**
     * The goals are copied into a new list, so adding to or removing from the caller's goalList
     * later does not change this list.
     */
    val goals = arrayListOf<Goal>().apply { addAll(goalList) }

    /**
     * The adapter is created on first access, normally from initGoalList, and journey.themeColor
     * is read at that moment.
     */
    val goalAdapter: GoalProvider by lazy { initGoalAdapter() }

    val selectedGoals = arrayListOf<Goal>()

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogJourneyMyGoalBinding.inflate(inflater)
        // binding is lateinit and is assigned only here, so every member that touches it requires
        // createContainer to have run first.
        return binding.rootView
    }

    override fun getConfig() = DialogConfig().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        cancelOnTouchOutside = true
        cancelable = true
        canceledOnTouchOutside = true
        position = DialogPosition.CENTER
        animationDuration = 300L
        dimAmount = 0.7f
        imitateiPhoneDialog = true
        gravity = Gravity.CENTER
        showInterpolator = LinearInterpolator()
        dismissInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
        PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
        dismissDuration = 250L
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        customBackground = true
        ResourcesCompat.getColor(AppContext.getContext().resources, ColorRes.color_FFFFFF, null)
    }

    override fun onShown() {
        initDialogView()
        initGoalList()
        initDialogEvent()
    }

    /** 初始化弹窗 UI */
    private fun initDialogView() {
        // Requests another layout after the current pass, once the content height set below has
        // been applied.
        binding.rootView.post {
            binding.rootView.requestLayout()
        }
        binding.closeImage.bindSingleClick { dismiss() }
        binding.content.updateLayoutParams {
            // With a screen height of 2400 px, this sets the content to 1800 px.
            height = getDialogWidth()
        }

        binding.bgView.setGradientBackground(getDialogWidth(), journey.themeColor, 0.8f, 9)
        // Uses pet id 103 when getPetId returns null.
        PetManager.singletons.getPetManager().playPetAnimation(
            binding.lottieView,
            UserSession.instance.getPetId() ?: 103,
            "dialog_top.json",
            true
        )

        val text = context.getString(StringIds.translation_a_350)
        val highlight = context.getString(StringIds.translation_a_350_1)
        // The background span covers exactly the highlight's characters. For example, a highlight
        // found at index 4 with length 3 spans indexes 4 to 7, exclusive at both ends.
        val start = text.indexOf(highlight)
        val spannable = SpannableString(text).apply {
            setSpan(BackgroundColorSpan(Color.parseColor("#FFE5F1")), start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.hintText.text = spannable
    }

    /** 初始化目标列表 */
    private fun initGoalList() {
        binding.recyclerView.adapter = goalAdapter
        // 复选框点击事件
        goalAdapter.setOnItemChildClickListener(com.belberen.billing.repository.MultiListener(this, 4))
    }

    /** 初始化弹窗事件 */
    private fun initDialogEvent() {
        // 添加按钮点击事件
        binding.addButton.bindSingleClick {
            // Only items that are Goal and have isSelected set are passed on. With none checked,
            // the click does nothing and the dialog stays open.
            val checkedGoals = goalAdapter.data
                .filterIsInstance<Goal>()
                .filter { it.isSelected }

            if (checkedGoals.isNotEmpty()) {
                onConfirm?.invoke(checkedGoals)
                dismiss()
            }
        }
        // 加载数据
        d_2.D(lifecycleScope) {
            // updateConfirmState runs after setList, so the count reflects the newly set data.
            goalAdapter.setList(goals)
            updateConfirmState()
        }
    }

    /** 初始化 GoalProvider */
    private fun initGoalAdapter(): GoalProvider {
        return GoalProvider(journey.themeColor)
    }

    /** 更新确认按钮状态 */
    fun updateConfirmState() {
        // Every adapter item is cast straight to Goal, so the data must hold only Goal objects.
        // With 3 selected, the button is enabled and shows "3" next to the label.
        val checkedGoals = goalAdapter.data
            .filter { (it as Goal).isSelected }

        binding.addButton.isEnabled = checkedGoals.isNotEmpty()
        binding.addButton.setTwoColorText(
            context.getString(StringIds.translation_a_347),
            checkedGoals.size.toString()
        )
    }

    /** 获取内容高度：屏幕高度的 75% */
    private fun getDialogWidth(): Int {
        // When the dialog has a window, the second element of the pair from its WindowManager is
        // used; otherwise DensityUtil's screen height is used.
        val screenW = if (window?.windowManager != null && window != null) {
            DisplayUtils.getScreenSize(
                window!!.windowManager
            ).second
        } else {
            DensityUtil.getScreenHeight()
        }

        // The result is truncated, so 2341 * 0.75 = 1755.75 becomes 1755.
        return (screenW * 0.75f).toInt()
    }

    companion object {
        private const val ZERO = 0
    }
}
