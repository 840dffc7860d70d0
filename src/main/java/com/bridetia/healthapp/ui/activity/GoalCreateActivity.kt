/*
 * Screen for creating or editing a goal. Most of its state comes from lazies backed by
 * GoalCreateExtraProvider with different indices, and their values are cast when read: the goal,
 * the editing flag, the color hex, the adapter and the selected ids. setupViews wires insets, back
 * handling, click targets and the icon picker. requestData fills the icon, date/time and repeat
 * texts and picks which views show when editing versus creating. eventListener is added to
 * Hub.callbackRegistry in setupViews and removed in onDestroy, along with pending main-handler
 * work and the subscription.
 */
package com.bridetia.healthapp.ui.activity

import androidx.lifecycle.lifecycleScope

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View

import com.google.android.material.appbar.AppBarLayout
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.databinding.ActivityGoalCreateBinding
import com.bridetia.healthapp.dialog.ActionRunnable
import com.bridetia.healthapp.dialog.ConditionalTextWatcher
import com.bridetia.healthapp.dialog.EditorActionHandler
import com.bridetia.healthapp.manager.Hub
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.dao.RealmActionFunction

import adapter.GoalAdapter2

import app.data.DateUtils
import app.features.formatDateLabel
import app.features.formatTime
import app.support.AppUtils2
import ui.insets.BottomInsetTracker

import kotlinx.coroutines.DisposableHandle as Subscription

import ui.onClick

import util.DensityUtil

class GoalCreateActivity : BaseBindingActivity<ActivityGoalCreateBinding>() {
    /**
     * Each lazy runs its GoalCreateExtraProvider once, on first access, and then caches the result
     * for the activity's life. Readers cast that result, so a wrong type fails with
     * ClassCastException at the read.
     */
    val iconRepositoryLazy = lazy(GoalCreateExtraProvider(this, 0))
    val isEditingLazy = lazy(GoalCreateExtraProvider(this, 1))

    val colorHexLazy = lazy(GoalCreateExtraProvider(this, 2))

    val listAdapterLazy = lazy(GoalCreateExtraProvider(this, 3))

    val selectedIdsLazy = lazy(GoalCreateExtraProvider(this, 4))

    /**
     * Disposed in onDestroy when set; while it is null, the safe call skips it.
     */
    var subscription: Subscription? = null

    /**
     * onDestroy drops every callback and message posted here, so delayed work cannot run against a
     * destroyed activity.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The same instance must be passed to addAction in setupViews and to removeAction in
     * onDestroy.
     */
    val eventListener = ActionRunnable(this, 3)

    val extraLazy = lazy(GoalCreateExtraProvider(this, 5))

    val goalLazy = lazy(GoalCreateExtraProvider(this, 6))

    /**
     * Exposed as goalEntryListener. setupViews creates separate GoalCreateListener instances for
     * insets and the adapter rather than reusing this one.
     */
    val observer = GoalCreateListener(this)

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun updateAppBarScroll(goalCreateActivity: GoalCreateActivity, hasImeful: Boolean) {
            goalCreateActivity.binding.tvSuggested.alpha = if (hasImeful) 0.2f else 1f
            val params =
                goalCreateActivity.binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
            if (hasImeful) {
                params.scrollFlags = 0
            } else {
                params.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
            // Reassigning the params makes the layout pick up the new flags; changing the object
            // alone does not request a layout.
            goalCreateActivity.binding.collapsingToolbarLayout.layoutParams = params
        }
    }

    /**
     * 绑定图标
     */
    fun bindProgress() {
        // Also reached through refreshIcon.
        AppUtils2.loadMaterialIcon(binding.ivIcon, goal.iconName, 0, 6)
    }

    fun bindDate() {
        // Also reached through refreshRepeat.
        val repeatText = DensityUtil.formatRepeat(goal.cadence, this)
        binding.tvRepeat.text = repeatText
    }

    /**
     * 日期和时间段TextView
     */
    fun bindPeriodText() {
        // With a schedule time, the start date and the formatted schedule time are joined by a
        // middle dot, e.g. "<date> · <time>". Without one, only the date shows.
        if (goal.scheduleTime != null) {
            val dateTimeText = formatDateLabel(
                this,
                DateUtils.toInstant(goal.startTime),
            )
            val endDateTimeText = formatTime(
                this,
                goal.scheduleTime?.let { DateUtils.toInstant(it) },
            )
            binding.tvStart.text = "$dateTimeText · $endDateTimeText"
        } else {
            binding.tvStart.text =
                formatDateLabel(
                    this,
                    DateUtils.toInstant(goal.startTime)
                )
        }
    }

    /**
     * Backed by a lazy, so every reader gets the same Goal instance.
     */
    val goal: Goal
        get() = goalLazy.value as Goal

    val isEditing: Boolean
        get() = isEditingLazy.value as Boolean

    // Names the goal creator's handlers use for its parts
    val startDateLazy get() = iconRepositoryLazy
    @Suppress("UNCHECKED_CAST")
    val colorId: Lazy<String> get() = colorHexLazy as Lazy<String>
    val handler get() = mainHandler
    val selectedIds: IntArray get() = selectedIdsLazy.value as IntArray
    val goalEntryListener get() = observer
    var tabMediator: com.google.android.material.tabs.TabLayoutMediator? = null
    /**
     * Returns the editing flag.
     */
    fun isJourney(): Boolean = isEditing
    fun refreshIcon() = bindProgress()
    fun refreshDateTime() = bindPeriodText()
    fun refreshRepeat() = bindDate()

    override fun onDestroy() {
        super.onDestroy()
        Hub.callbackRegistry.removeAction(eventListener)
        // A null token removes all pending callbacks and messages on this handler.
        mainHandler.removeCallbacksAndMessages(null)
        subscription?.dispose()
    }

    override fun safeInsetBottom(): Boolean = false

    override fun requestData() {
        com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(this)) { GoalCreateLoadDressUpCoroutine(this@GoalCreateActivity) }
        /**绑定目标图标*/
        bindProgress()
        /**日期和时间段TextView*/
        bindPeriodText()
        /**重复文本*/
        bindDate()
        // When editing, the tabs and pager are hidden. The list and the suggestion label show only
        // if at least one id is selected.
        if (isEditing) {
            binding.cflTab.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.recyclerView.visibility =
                if ((selectedIdsLazy.value as IntArray).isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.tvSuggested.visibility =
                if ((selectedIdsLazy.value as IntArray).isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else {
            // When creating, tvSuggested keeps whatever visibility it already has.
            binding.cflTab.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
        com.bumptech.glide.d_2.D(lifecycleScope) { loadGoalData(this) }
    }


    override fun setupViews() {
        com.bumptech.glide.c_2.o0("添加目标")
        /**添加全局监听*/
        Hub.callbackRegistry.addAction(eventListener)
        // A new GoalCreateListener handles window insets; it is a different instance from
        // observer.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, GoalCreateListener(this))
        /**底部导航栏底部是否需要添加安全区域*/
        BottomInsetTracker(null).attach(this) { _, visible -> if (!visible) binding.etName.clearFocus() }
        androidx.work.g0_2.o0(binding.topView)
        /**底部阴影*/
        binding.ivBottomShadow.visibility = if (isEditing) View.GONE else View.VISIBLE
        // 拦截返回键（手势/按键）
        onBackPressedDispatcher.addCallback(androidx.fragment.app.t0_2(3, this, false))
        // ivBack and the five click targets below all use GoalCreateClickListener, told apart only
        // by the second argument: 4, 5, 6, 0, 1 and 2.
        binding.ivBack.onClick(GoalCreateClickListener(this, 4))
        /**滚动监听器*/
        binding.appBar.addOnOffsetChangedListener(
            GoalCreateOffsetListener(this)
        )
        /**等页面布局完成后执行*/
        binding.fadeText.post(
            GoalCreateRunnable(this, 0)
        )
        /**键盘相关监听器*/
        binding.etName.setOnEditorActionListener(
            EditorActionHandler(this, 1)
        )
        // Like the fadeText runnable, this runs later from the view's message queue instead of
        // immediately.
        binding.collapsingToolbarLayout.post(
            GoalCreateRunnable(this, 1)
        )
        /**输入框文本监听器*/
        ConditionalTextWatcher(this, 1).apply {
            binding.etName.addTextChangedListener(this)
        }
        /**修改开始和结束时间*/
        binding.tvStart.onClick(GoalCreateClickListener(this, 5))
        /**设置重复*/
        binding.tvRepeat.onClick(GoalCreateClickListener(this, 6))
        /**更多设置*/
        binding.tvMoreSetting.onClick(GoalCreateClickListener(this, 0))
        /***保存目标*/
        binding.layoutSaveButton.btnSave.onClick(GoalCreateClickListener(this, 1))
        /***撤销*/
        binding.tvUndo.onClick(GoalCreateClickListener(this, 2))
        // 图标列表由协程加载后写入，供点击图标时使用
        val matList = kotlin.jvm.internal.Ref.ObjectRef<List<com.bridetia.healthapp.resource.entry.IconCategoryEntry>?>()
        // iconCategoryLoad fills matList. Until it does, the ref holds null, and the icon click
        // handler reads whatever it holds at click time.
        com.bumptech.glide.d_2.D(lifecycleScope) { iconCategoryLoad(matList) }
        // Kept in a mutable ref handed to the click handler, so its value outlives a single click.
        val currentAnimator = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        /**点击图标*/
        binding.ivIcon.onClick(RealmActionFunction(currentAnimator, matList, this, 4))
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one lacking the "#RRGGBB" or "#AARRGGBB" form.
        binding.ivBg.setBackgroundColor(Color.parseColor(colorHexLazy.value as String))
        if (isEditing) {
            // In editing mode the list gets equal left and right padding, no top padding, and a
            // bottom padding of the same value plus androidx.work.g0_2.E(binding.rootView).
            val dpToPx = DensityUtil.dpToPx(16)
            val dpToPxEnd = DensityUtil.dpToPx(16)
            val dpToPxBottom = DensityUtil.dpToPx(16)
            // 设置RecyclerView的padding
            binding.recyclerView.setPadding(
                dpToPx, 0, dpToPxEnd, androidx.work.g0_2.E(binding.rootView) + dpToPxBottom
            )
            // 设置RecyclerView
            binding.recyclerView.adapter = listAdapterLazy.value as GoalAdapter2
            (listAdapterLazy.value as GoalAdapter2).itemClickListener = GoalCreateListener(this)
        }

    }

}
