/*
 * Edits a single goal. setupViews sizes the inset-dependent spacers, reads the journey colour
 * extra, starts the loadGoalEdit and fetchIconCategories coroutines on lifecycleScope, and
 * attaches a handler to each control. The update methods redraw parts of the form from the shared
 * goal, journey and entry fields, so one of them must run after those fields change.
 * updateProgress scales the goal icon by the motion layout's progress. updateGoal and
 * updateJourney both call it, so the icon keeps matching the current collapse state. The
 * background effect stops in onPause and restarts in onResume.
 */
package com.bridetia.healthapp.ui.activity

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import pd.GoalFormatter as ClickUtils
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.DrawableResources
import com.bridetia.healthapp.databinding.ActivityGoalEditBinding
import com.bridetia.healthapp.dialog.EditorActionHandler
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.views.ViewActionCallback
import app.support.AppUtils2
import listeners.WrappedClickListener
import realmutil.RealmInstantUtils as RealmTimeUtils
import ui.insets.BottomInsetTracker as ScreenHelper
import util.DensityUtil as UiUtils
import app.features.createTodayGoal
import app.features.formatTime
import app.features.setBorderBackground
import app.features.setGoalBackground
import com.bridetia.healthapp.workers.GoalAlarmScheduler

class GoalEditActivity : BaseBindingActivity<ActivityGoalEditBinding>() {

    @JvmField
    var previousJourney: Journey? = null
    @JvmField
    var journeyColor: String = "#E0C9F5"
    @JvmField
    val newGoal = com.bumptech.glide.c_2.N(GoalEditLambda(this, 0))
    @JvmField
    val readOnly = com.bumptech.glide.c_2.N(GoalEditLambda(this, 1))
    @JvmField
    val repeatEnabled = com.bumptech.glide.c_2.N(GoalEditLambda(this, 3))
    @JvmField
    var entry: ReflectionEntry? = null
    @JvmField
    var journey: Journey? = null

    /**
     * Starts as a fresh Goal. updateGoal, updateCounter, updateReminder and updateRepeat read it,
     * so they show whatever this field holds when they are called.
     */
    @JvmField
    var goal = Goal()

    @JvmField
    val pageColor = com.bumptech.glide.c_2.N(GoalEditLambda(this, 6))

    @JvmField
    var dirty = false

    @JvmField
    val scrollListener = com.bumptech.glide.c_2.N(GoalEditLambda(this, 7))

    @JvmField
    val iconLauncher = com.bumptech.glide.c_2.N(GoalEditLambda(this, 8))

    override fun safeInsetBottom(): Boolean {
        return false
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("目标编辑")
        // Whenever the tracker reports visible as false, the name field loses focus.
        ScreenHelper(null).attach(this) { _, visible -> if (!visible) binding.etName.clearFocus() }
        androidx.work.g0_2.o0(binding.topView)

        // status bar placeholder takes the height of the top inset
        val statusBarSpace = binding.bottomView
        val statusBarParams = statusBarSpace.layoutParams as ViewGroup.MarginLayoutParams
        statusBarParams.height = androidx.work.g0_2.E(binding.root)
        statusBarSpace.layoutParams = statusBarParams

        val effectLayout = binding.effectLayout
        val topInset = androidx.work.g0_2.N(binding.root)
        // The margin is 76dp converted to pixels plus the top inset. For example, at a density of
        // 2 with a 48px inset, it is 152 + 48 = 200px.
        effectLayout.bezierTopMargin = UiUtils.dpToPx(76) + topInset

        val headerSpace = binding.llContent
        val headerParams = headerSpace.layoutParams as FrameLayout.LayoutParams
        val headerTopInset = androidx.work.g0_2.N(binding.root)
        // The content gets the same 76dp-plus-inset top margin as the effect layout's bezier, so
        // both start at the same height.
        headerParams.topMargin = UiUtils.dpToPx(76) + headerTopInset
        headerSpace.layoutParams = headerParams

        val colorJourney = intent.getStringExtra("key_journey_color")
        // A missing extra falls back to the same colour the field starts with.
        this.journeyColor = colorJourney ?: "#E0C9F5"

        com.bumptech.glide.d_2.D(lifecycleScope) { loadGoalEdit(this) }

        // This holder is filled by the fetchIconCategories coroutine and read by both icon
        // listeners. A tap before the fetch finishes finds only what the coroutine has stored by
        // then.
        val iconExchanger = kotlin.jvm.internal.Ref.ObjectRef<List<com.bridetia.healthapp.resource.entry.IconCategoryEntry>>()
        com.bumptech.glide.d_2.D(lifecycleScope) { fetchIconCategories(iconExchanger) }

        // Both icon listeners share this holder. They differ only in their last argument, 1 for
        // the goal icon and 0 for the edit icon.
        val clickedIcon = kotlin.jvm.internal.Ref.ObjectRef<com.bridetia.healthapp.dialog.IconSelectDialog?>()
        ClickUtils.onClick(binding.ivGoalIcon, IconSelectClickListener(this, clickedIcon, iconExchanger, 1))
        ClickUtils.onClick(binding.ivEditIcon, IconSelectClickListener(this, clickedIcon, iconExchanger, 0))
        binding.scrollView.setOnScrollChangeListener(com.belberen.billing.repository.MultiListener(this, 10))

        onBackPressedDispatcher.addCallback(androidx.fragment.app.t0_2(4, this, false))

        ClickUtils.onClick(binding.ivBack, GoalEditClickHandler(this, 7))
        ClickUtils.onClick(binding.layoutSaveButton.btnSave, GoalEditClickHandler(this, 8))
        binding.etName.setOnEditorActionListener(EditorActionHandler(this, 2))
        ClickUtils.onClick(binding.llStart, GoalEditClickHandler(this, 9))
        ClickUtils.onClick(binding.llScheduleTime, GoalEditClickHandler(this, 10))
        ClickUtils.onClick(binding.switchNotify, GoalEditClickHandler(this, 11))
        ClickUtils.onClick(binding.llRepeat, GoalEditClickHandler(this, 12))
        ClickUtils.onClick(binding.switchKeepComplete, GoalEditClickHandler(this, 18))

        val ivAdd = binding.ivAdd
        val addHandler = GoalEditClickHandler(this, 19)
        // The add and subtract buttons use a WrappedClickListener around a ViewActionCallback
        // instead of ClickUtils.onClick.
        ivAdd.setOnClickListener(WrappedClickListener(0, ViewActionCallback(addHandler, 5)))

        val ivSub = binding.ivSub
        val subHandler = GoalEditClickHandler(this, 20)
        ivSub.setOnClickListener(WrappedClickListener(0, ViewActionCallback(subHandler, 5)))

        ClickUtils.onClick(binding.llLinkExercise, GoalEditClickHandler(this, 0))
        ClickUtils.onClick(binding.ivCancelExercise, GoalEditClickHandler(this, 1))
        ClickUtils.onClick(binding.llLinkJourney, GoalEditClickHandler(this, 2))
        ClickUtils.onClick(binding.ivCancelJourney, GoalEditClickHandler(this, 3))
        ClickUtils.onClick(binding.llPause, GoalEditClickHandler(this, 4))
        ClickUtils.onClick(binding.llArchive, GoalEditClickHandler(this, 5))
        ClickUtils.onClick(binding.btnDelete, GoalEditClickHandler(this, 6))
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume. The effect only animates while the activity is in the foreground.
        binding.effectLayout.bgEffectView.running = false
    }

    override fun onResume() {
        super.onResume()
        binding.effectLayout.bgEffectView.start()
    }

    /**
     * After reloading the icon, updateGoal re-applies updateProgress with the motion layout's
     * current progress so the background matches the collapse state.
     */
    fun updateGoal() {
        AppUtils2.loadMaterialIcon(binding.ivGoalIcon, goal.icon, 0, 6)
        updateProgress(binding.motionLayout.progress)
    }

    /**
     * The icon shrinks from 74dp at progress 0 to 50dp at progress 1. At 0.5 it is 74 - 12 = 62dp.
     * With a journey, the icon is filled with the journey colour with a white stroke, its corner
     * goes from 20dp to 12dp and its padding from 14dp to 10dp. Without one, it is filled white
     * with a faint dark stroke, its corner goes from 14dp to 10dp and its padding from 16dp to
     * 12dp.
     */
    fun updateProgress(progress: Float) {
        val dimen = (UiUtils.dpToPx(74) - UiUtils.dpToPx(24) * progress).toInt()
        if (this.journey != null) {
            val cornerRadius = UiUtils.dpToPx(20) - UiUtils.dpToPxF(8.0f) * progress
            val ivGoalIcon = binding.ivGoalIcon
            this.journey!!.also {
                ivGoalIcon.setGoalBackground(
                dimen,
                    dimen,
                    true,
                    cornerRadius,
                    it.color,
                    "#FFFFFF",
                    UiUtils.dpToPxF(2.0f),
                    false
                )
            }
            val padding = (UiUtils.dpToPx(14) - progress * UiUtils.dpToPx(4)).toInt()
            binding.ivGoalIcon.setPadding(
                padding,
                padding,
                padding,
                padding
            )
        } else {
            val cornerRadius = UiUtils.dpToPx(14) - UiUtils.dpToPxF(4.0f) * progress
            binding.ivGoalIcon.setGoalBackground(
                dimen,
                dimen,
                false,
                cornerRadius,
                "#FFFFFF",
                "#1A000000",
                UiUtils.dpToPxF(2.0f),
                false
            )
            val padding = (UiUtils.dpToPx(16) - progress * UiUtils.dpToPx(4)).toInt()
            binding.ivGoalIcon.setPadding(
                padding,
                padding,
                padding,
                padding
            )
        }
    }

    /**
     * With a counter, the label shows its target and the add button is fully enabled. Without one,
     * the label shows "1" and the add button is dimmed to half alpha and disabled.
     */
    fun updateCounter() {
        goal.counter?.let {
            binding.tvPerCount.text = it.target.toString()
            binding.ivAdd.alpha = 1f
            binding.ivAdd.isEnabled = true
        } ?: run {
            binding.tvPerCount.text = "1"
            binding.ivAdd.alpha = 0.5f
            binding.ivAdd.isEnabled = false
        }
    }

    /**
     * A goal with no reminder time passes null to formatTime. The switch follows reminderEnabled
     * regardless of whether a time is set.
     */
    fun updateReminder() {
        val reminderTime = goal.reminderTime
        binding.tvScheduleTime.text = formatTime(
            this,
            if (reminderTime != null) RealmTimeUtils.toInstant(reminderTime) else null
        )
        binding.switchNotify.setChecked(goal.reminderEnabled)
    }

    /**
     * The journey row and its divider are shown only while journey is non-null. updateProgress
     * runs at the end because the goal icon's styling depends on whether a journey is set.
     */
    fun updateJourney() {
        binding.llJourney.isVisible = this.journey != null
        binding.journeyLine.isVisible = this.journey != null
        val j = journey
        if (j != null) {
            AppUtils2.loadIconWithPlaceholder(binding.ivJourneyIcon, j.icon)
            binding.ivJourneyIcon.setGoalBackground(
                UiUtils.dpToPx(46),
                UiUtils.dpToPx(46),
                true,
                UiUtils.dpToPxF(11.0f),
                j.color,
                "#00000000",
                UiUtils.dpToPxF(1.5f),
                false
            )
            binding.tvJourneyTitle.text = j.title
        }
        this.updateProgress(binding.motionLayout.progress)
    }

    /**
     * The exercise row and its divider are shown only while entry is non-null. When it is null,
     * the icon and texts keep their previous values.
     */
    fun updateEntry() {
        binding.llExercise.isVisible = this.entry != null
        binding.exerciseLine.isVisible = this.entry != null
        val s = entry
        if (s != null) {
            AppUtils2.loadMaterialIcon(binding.ivExerciseIcon, s.icon, 0, 6)
            binding.ivExerciseIcon.setBorderBackground(
                UiUtils.dpToPx(46),
                UiUtils.dpToPx(46),
                false,
                0.826f,
                UiUtils.dpToPxF(11.0f),
                com.bridetia.healthapp.R.color.color_FFFFFF,
                UiUtils.dpToPxF(1.5f)
            )
            binding.tvExerciseTitle.text = com.bumptech.glide.c_2.E(s, this)
            binding.tvExerciseDes.text = com.bumptech.glide.c_2.z(s, this)
        }
    }

    /**
     * The repeat state decides three things: the repeat icon, whether the pause and archive rows
     * are shown, and the flag passed to the goalEditSyncAction coroutine.
     */
    fun updateRepeat() {
        binding.tvRepeat.text = UiUtils.formatRepeat(goal.cadence, this)
        // a goal repeats unless its cadence interval is zero; no cadence means no repeat
        val isRepeat = if (goal.cadence != null) {
            val cadence = goal.cadence
            cadence == null || cadence.interval != 0
        } else {
            false
        }

        if (isRepeat) {
            binding.ivRepeat.setImageResource(DrawableResources.goal_repeat_icon)
        } else {
            binding.ivRepeat.setImageResource(DrawableResources.goal_not_repeat_icon)
        }

        binding.llPause.isVisible = isRepeat
        binding.llArchive.isVisible = isRepeat

        com.bumptech.glide.d_2.D(lifecycleScope) { goalEditSyncAction(isRepeat) }
    }

    /**
     * Unwraps the lazily created value. The cast throws if that value is not a Boolean.
     */
    fun isReadOnly(): Boolean {
        return readOnly.value as Boolean
    }

    fun isRepeatEnabled(): Boolean {
        return repeatEnabled.value as Boolean
    }

    fun isNewGoal(): Boolean {
        return newGoal.value as Boolean
    }

    // a journey's goal is edited from the journey screen
    fun isEditing(): Boolean = isReadOnly()

    /**
     * The value is cast to String on each read. A non-String value throws.
     */
    val goalId: String
        get() = scrollListener.value as String

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val backPressHandler: Lazy<GoalAlarmScheduler> = iconLauncher as Lazy<GoalAlarmScheduler>

    /**
     * defaultGoal is static, so every instance of this activity shares it. It is created once with
     * createTodayGoal when the companion is first used. pendingGoal is only another name for that
     * same field.
     */
    companion object {
        @JvmField
        var defaultGoal: Goal = createTodayGoal()

        // the goal the creator hands over for "more settings"
        var pendingGoal: Goal
            get() = defaultGoal
            set(value) { defaultGoal = value }
    }

}
