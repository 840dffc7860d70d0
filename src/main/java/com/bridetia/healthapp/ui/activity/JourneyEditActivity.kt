/*
 * Runs a screen for building or editing a journey: a RecyclerView of goals under one of two
 * inflated headers, with the header chosen by the custom-mode intent flag. The editable flag
 * decides between a start button and a save bar. setupViews wires clicks, text edits and dialogs
 * to JourneyEditCallback with an integer kind, and observeUi forwards shared LiveData goal events
 * the same way, clearing each one after use. The journey, the adapter's data and the dirty flag
 * are the shared state, and refreshState recomputes label visibility and button enablement from
 * them.
 */
package com.bridetia.healthapp.ui.activity

import adapter.GoalAdapter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.features.setBorderBackground
import app.features.setGoalBackground
import pd.setOnClick
import com.google.android.material.appbar.AppBarLayout
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.AppKey
import com.bridetia.healthapp.databinding.ActivityJourneyEditBinding
import com.bridetia.healthapp.databinding.JourneyCustomEditHeaderBinding
import com.bridetia.healthapp.databinding.JourneySugEditHeaderBinding
import com.bridetia.healthapp.dialog.IconSelectDialog
import com.bridetia.healthapp.dialog.JourneyGoalSuggestDialog
import com.bridetia.healthapp.manager.AnalyticsStore
import app.repository.IconRepository
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.resource.entry.IconEntry
import utils.dp
import header.addHeader
import kotlin.math.abs
import kotlinx.coroutines.launch
import statusbar.applyStatusBarHeight
import statusbar.statusBarHeight
import tracking.trackPage
import ui.insets.BottomInsetTracker

/**
 * Both mode flags are read lazily from the launching intent, so they stay fixed for the activity's
 * lifetime.
 */
class JourneyEditActivity : BaseBindingActivity<ActivityJourneyEditBinding>() {

    /**
     * Header bindings inflate on first access, and the shown code only reads the header that
     * matches isCustom.
     */
    private val sugEditHeader = lazy { JourneySugEditHeaderBinding.inflate(layoutInflater) }
    private val customEditHeader = lazy { JourneyCustomEditHeaderBinding.inflate(layoutInflater) }

    /**
     * The goal label shows only when the adapter holds goals. In editable mode, start needs at
     * least one goal, plus a non-empty name in custom mode. Otherwise save depends only on the
     * name in custom mode and is always enabled for suggested journeys. Example: custom, editable,
     * two goals and an empty name leaves start disabled.
     */
    fun refreshState() {
        if (isCustom()) {
            customHeader.yourGoalText.visibility = if (adapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            sugHeader.yourGoalText.visibility = if (adapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        }
        if (isEditable()) {
            if (isCustom()) {
                binding.btnStart.isEnabled = adapter.data.isNotEmpty() && journey.name.isNotEmpty()
            } else {
                binding.btnStart.isEnabled = adapter.data.isNotEmpty()
            }
        } else {
            if (isCustom()) {
                binding.layoutSaveButton.btnSave.isEnabled = journey.name.isNotEmpty()
            } else {
                binding.layoutSaveButton.btnSave.isEnabled = true
            }
        }
    }


    val customHeader by customEditHeader
    /**
     * adapter and goalAdapter return the same lazily created instance.
     */
    val adapter by lazy { GoalAdapter() }
    val goalAdapter get() = adapter
    val workerNotification = lazy { com.bridetia.healthapp.workers.GoalAlarmScheduler(this) }
    fun isEditMode(): Boolean = isEditable()

    val sugHeader by sugEditHeader

    /**
     * Both flags default to false when the extra is absent.
     */
    private val customMode by lazy {
        intent.getBooleanExtra(AppKey.KEY_CUSTOM_MODE, false)
    }


    private val editableFlag by lazy {
        intent.getBooleanExtra(AppKey.KEY_EDITABLE, false)
    }

    fun isEditable(): Boolean {
        return editableFlag
    }

    fun isCustom(): Boolean {
        return customMode
    }

    /**
     * Filled asynchronously in custom mode; the icon dialog receives whatever value this holds
     * when it is first built and is reused afterwards.
     */
    var iconList: List<*>? = null
    var iconDialog: IconSelectDialog? = null

    override fun observeUi() {
        // goals created, edited, moved out or deleted on the goal screens opened from this journey (each event is taken once)
        val store = AnalyticsStore.factory.analyticsStore
        val reminders = com.bridetia.healthapp.manager.ReminderManager.alarmManager()
        // The LiveData is cast to a nullable Any so it can be reset. Each non-null value goes to
        // JourneyEditCallback with the given kind and is then set back to null, so every event is
        // handled once; the observer skips the null that the reset re-delivers.
        fun take(data: androidx.lifecycle.MutableLiveData<*>, kind: Int) {
            @Suppress("UNCHECKED_CAST")
            val live = data as androidx.lifecycle.MutableLiveData<Any?>
            live.observe(this) {
                if (it != null) {
                    JourneyEditCallback(this, kind)(it)
                    live.value = null
                }
            }
        }
        // Creation events from both sources share kind 3, while moves and deletions share kind 12.
        take(reminders.createdGoals, 3)
        take(store.goalCreated, 3)
        take(store.goalUpdated, 11)
        take(store.goalMoved, 12)
        take(reminders.deletedGoals, 12)
        AnalyticsStore.factory.analyticsStore.pauseTimer.observe(this) { timestamp ->
            if ((timestamp as Long) < 0) return@observe

        }
        AnalyticsStore.factory.analyticsStore.resumeTimer.observe(this) { timestamp ->
            if ((timestamp as Long) < 0) return@observe

        }
        // Negative timestamps are ignored; any other value rebinds the whole list.
        AnalyticsStore.factory.analyticsStore.networkTimer.observe(this) { timestamp ->
            if ((timestamp as Long) < 0) return@observe
            adapter.notifyDataSetChanged()

        }
    }

    /**
     * The effect animator stops while the screen is paused and restarts in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding.effectLayout.animator.isRunning = false
    }

    override fun onResume() {
        super.onResume()
        binding.effectLayout.animator.start()
    }

    // Shifts an item position past the header row when the adapter has one.
    fun offsetPosition(position: Int): Int {
        // Example: with a header row, offsetPosition(5) returns 6; without one it returns 5.
        return (if (adapter.hasHeaderLayout()) 1 else 0) + position
    }

    override fun setupViews() {
        trackPage("\u521b\u5efa\u65c5\u7a0b\u8be6\u60c5")

        binding.topView.applyStatusBarHeight()
        // The bezier margin adds the status bar height to 76dp, so it follows the status bar just
        // as topView does.
        binding.effectLayout.bezierTopMargin = 76.dp + binding.root.statusBarHeight()
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
        binding.ivBack.setOnClick { finish() }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = abs(verticalOffset).toFloat()
            val scrollRange = appBarLayout.totalScrollRange
            // Alpha is 1 minus the smaller of the collapsed fraction and 1 + scrollRange − 40dp.
            // Example: a 200px range collapsed by 100px gives a fraction of 0.5, so the back icon
            // sits at alpha 0.5.
            val alpha = 1 - (1.0f + (scrollRange - 40.dp).toFloat()).coerceAtMost(offset / scrollRange)
            binding.ivBack.alpha = alpha
        })

        // In custom mode this listener is replaced below by a kind 4 dispatch.
        binding.btnGoal.setOnClick {
            showPickerDialog()

        }

        // Editable mode shows start and hides the save bar as invisible, so its space stays
        // reserved.
        binding.layoutSaveButton.root.isInvisible = isEditable()
        binding.btnStart.isVisible = isEditable()

        binding.recyclerView.adapter = adapter
        if (isCustom()) {
            binding.ivEditIcon.isVisible = true

            // On each bottom-inset callback, the list scrolls to the slot after the last goal,
            // shifted by the header row.
            BottomInsetTracker(null).attach(this) { _, _ ->
                binding.recyclerView.scrollToPosition(offsetPosition(adapter.data.size))
            }

            customHeader.icon.setBorderBackground(
                48.dp,
                48.dp,
                false,
                1.0f,
                13.0f.dp,
                com.bridetia.healthapp.R.color.color_FFFFFF,
                2.0f.dp
            )
            customHeader.addFrame.setOnClick {
                JourneyEditCallback(this, 2)(it)
            }
            customHeader.addText.setOnClick {
                JourneyEditCallback(this, 2)(it)
            }
            binding.btnGoal.setOnClick {
                JourneyEditCallback(this, 4)(it)
            }
            // Returning true consumes every editor action, but only Done clears focus and
            // refreshes.
            customHeader.editText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus()
                    refreshState()
                }
                true
            }
            // Every text change copies the name into the journey, marks it dirty and refreshes,
            // because the name gates both buttons.
            customHeader.editText.doAfterTextChanged {
                journey.name = it?.toString().orEmpty()
                dirty = true
                refreshState()
            }
            adapter.addHeader(customHeader.root)

            binding.ivIcon.setOnClick {
                showIconDialog()
            }  // 编辑图标
            binding.ivEditIcon.setOnClick {
                showIconDialog()
            }
            // The icon load runs in the lifecycle scope, so it is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                iconList = IconRepository.loadIconCategories()
            }
        } else {
            binding.ivEditIcon.isInvisible = true
            sugHeader.icon.setBorderBackground(
                48.dp,
                48.dp,
                false,
                1.0f,
                13.0f.dp,
                com.bridetia.healthapp.R.color.color_FFFFFF,
                2.0f.dp
            )
            sugHeader.addFrame.setOnClick {
                showPickerDialog()
            }
            sugHeader.addText.setOnClick {
                showPickerDialog()
            }
            adapter.addHeader(sugHeader.root)
        }
        // Only the whole-set onChanged callback is overridden, so range-specific notifications do
        // not call refreshState.
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() = refreshState()
        })
        binding.btnStart.setOnClick {
            JourneyEditCallback(this, 15)(it)
        }
        // The journey is marked dirty before the kind 1 dispatch, so the callback sees it as
        // changed.
        binding.layoutSaveButton.btnSave.setOnClick {
            dirty = true
            JourneyEditCallback(this, 1)(it)
        }
    }

    fun showIconDialog() {
        // The dialog is created once and reused. A selection dismisses it and passes the non-null
        // choice with kind 9.
        if (iconDialog == null) {
            iconDialog = IconSelectDialog(iconList) {
                iconDialog?.dismissAllowingStateLoss()
                JourneyEditCallback(this, 9)(it!!)
            }
        }
        iconDialog?.show(supportFragmentManager, IconSelectDialog::class.java.name)
    }

    /**
     * JvmField exposes this as a plain field, with no getter or setter.
     */
    @JvmField
    var dirty = false

    /**
     * showPickerDialog does nothing while this list is empty.
     */
    val options = ArrayList<Int>()

    /**
     * Loading runs in the lifecycle scope and is handed that coroutine scope.
     */
    override fun requestData() {
        lifecycleScope.launch {
            journeyEditLoadAction(this)

        }
    }

    var journey: Journey = Journey()

    // Names the journey editor's loaders use
    val journeyEntryId: Int by lazy { intent.getIntExtra("key_entry_id", 0) }
    val journeyObjectId: String by lazy { intent.getStringExtra("object_id").orEmpty() }
    /**
     * Both isNewJourney and isEditMode return the editable flag.
     */
    fun isNewJourney(): Boolean = isEditable()
    var currentJourney: Journey
        get() = journey
        set(value) { journey = value }

    companion object {
        const val defaultValue = 0
    }

    /** Set when the linked goals changed, so the list reloads. */
    var isRefresh = false


    fun showPickerDialog() {
        if (options.isNotEmpty()) {
            // The dialog gets the adapter's own list cast to a goal list, and its result replaces
            // the adapter data before the buttons are refreshed.
            JourneyGoalSuggestDialog(
                this,
                0.7f,
                journey,
                options,
                @Suppress("UNCHECKED_CAST") (adapter.data as MutableList<com.bridetia.healthapp.realm.entity.Goal>)
            ) {
                adapter.setList(it)
                refreshState()
            }.show()

        }
    }

    fun updateAvatarSize(size: Int) {
        // Each side is padded by 19/80 of the size with integer division: size 80 gives 19px, and
        // size 100 gives 23px.
        binding.ivIcon.setPadding(19 * size / 80, 19 * size / 80, 19 * size / 80, 19 * size / 80)
        // The background is filled with the journey color and given a white 2dp border.
        binding.ivIcon.setGoalBackground(
            size,
            size,
            true,
            0.0f,
            journey.color,
            "#FFFFFF",
            2.0f.dp,
            false
        )
    }

    override fun safeInsetBottom(): Boolean = false
}
