/*
 * Routes callbacks from many unrelated listener interfaces through a single object, where the
 * integer kind picks the branch that runs and target and argument are cast to whatever that branch
 * expects. The branches cover several areas: item clicks in a reflection dialog and a journey
 * picker, custom tab views for three screens, deleting and loading rows in an event store, a Trace
 * section around a component call, a profile calendar's month title and mood toast, option lists
 * for onboarding questions, the claim and jump buttons of a task list, and a Realm migration hook.
 * Nothing is shared between calls except the three constructor values. A caller must pair each
 * kind with a target and argument of the types the branch casts to, or the call fails with
 * ClassCastException.
 */
package com.bridetia.healthapp.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Trace
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.necer.calendar.NCalendar
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityProfileBinding
import com.bridetia.healthapp.databinding.ItemGoalCategoryBinding
import com.bridetia.healthapp.databinding.ItemMyGoalsTabLayoutBinding
import com.bridetia.healthapp.databinding.SelectJourneyHeaderBinding
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.manager.AppStateManager
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.resource.entry.TaskEntry
import com.bridetia.healthapp.ui.activity.ActivityAnimListener as AnimatorListenerDispatcher
import com.bridetia.healthapp.ui.activity.GoalCreateActivity
import com.bridetia.healthapp.ui.activity.MyGoalsActivity
import com.bridetia.healthapp.ui.activity.MyJourneysActivity
import com.bridetia.healthapp.ui.activity.ProfileActivity
import com.bridetia.healthapp.ui.activity.ReflectionGoalActivity
import com.bridetia.healthapp.ui.activity.ReflectionSimpleActivity
import com.bridetia.healthapp.ui.activity.RoomEditActivity
import com.bridetia.healthapp.ui.activity.ShopActivity
import com.bridetia.healthapp.ui.fragment.AnimationStartShowViewListener
import com.bridetia.healthapp.ui.fragment.DelayCoroutine
import com.bridetia.healthapp.ui.fragment.DispatchingFunction0
import com.bridetia.healthapp.ui.fragment.OnboardingAttentionFragment
import com.bridetia.healthapp.ui.fragment.OnboardingEnergyFragment
import com.bridetia.healthapp.ui.fragment.OnboardingQDelayFragment
import com.bridetia.healthapp.ui.fragment.OnboardingQHabitFragment
import com.bridetia.healthapp.ui.fragment.OnboardingSelfWorthFragment
import com.bridetia.healthapp.ui.fragment.OnboardingSleepFragment
import com.bridetia.healthapp.ui.fragment.TaskAnimatorEndListener
import com.bridetia.healthapp.ui.fragment.TaskFragment
import com.bridetia.healthapp.ui.fragment.TaskRewardClaimer
import app.common.LanguageUtils
import checks.ContextChecks
import app.features.MoodIcons
import app.features.getCenterOnScreen
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.MigrationCallback
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.launch
import app.repository.RewardRepository
import reward.RewardAnimator
import toast.ToastUtil

/** One callback object that routes to one of several handlers, selected by [kind]. */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : x4.b_2,
    ua.b_2,
    ga.a_2,
    ua.f_2,
    x4.a_2,
    e7.d_2,
    e7.a_2,
    MigrationCallback,
    q8.d_2,
    t5.b_2,
    s5.h,
    listener.CompletionListener {

    /** A question's text has been typed out. */
    override fun onComplete() = a()

    /**
     * Handles a click on the item at pos. Kind 0 treats target as a reflection dialog and opens a
     * reflection screen for the task passed as argument. Every other kind treats target as a
     * journey picker and moves the selection mark to the clicked journey.
     */
    override fun b(
        view: View,
        pos: Int,
    ) {
        when (kind) {
            0 -> {
                val dialog = target as GoalTaskDelayDialog
                // One of two fixed strings goes to n0, depending on isWindowGuide. This happens
                // before the checks below, so it runs even when no screen is opened afterwards.
                if (dialog.isWindowGuide) {
                    com.bumptech.glide.c_2.n0("\u9996\u9875\u672a\u5b8c\u6210\u66f4\u591a\u8df3\u8fc7_\u5efa\u8bae\u53cd\u601d")
                } else {
                    com.bumptech.glide.c_2.n0("\u9996\u9875\u672a\u5b8c\u6210\u66f4\u591a\u63a8\u8fdf_\u5efa\u8bae\u53cd\u601d")
                }
                // The clicked row's data entry is read by its adapter index. The cast fails if the
                // adapter holds anything other than ReflectionEntry.
                val reflection = dialog.adapter.data[pos] as ReflectionEntry
                val task = argument as GoalTask?
                if (task == null || !ContextChecks.canReflect(task)) return
                // Starting an activity needs an Activity, so a dialog built on any other kind of
                // context does nothing here.
                val host = dialog.context as? Activity ?: return
                val intent =
                    Intent(
                        host,
                        ReflectionGoalActivity::class.java,
                    )
                intent.putExtra(
                    "key_reflection_desc",
                    com.bumptech.glide.c_2.z(reflection, host),
                )
                // Identifies the task by its primary key in hex form.
                intent.putExtra(
                    "object_id",
                    task.primaryKey.toHexString(),
                )
                intent.putExtra(
                    "key_trigger_source",
                    "\u9996\u9875",
                )
                host.startActivity(intent)
                // The dialog is closed only after startActivity has been called, and only on this
                // full path.
                dialog.dismissImmediately()
            }

            else -> {
                val dialog = target as JourneySelectDialog
                val journey = dialog.adapter.data[pos] as Journey
                // Here the dirty flag marks the currently chosen journey. Clicking the journey
                // that is already marked does nothing and leaves the picker open.
                if (!journey.dirty) {
                    val selectedJourney =
                        dialog.adapter.data
                            .firstOrNull {
                                (
                                    it as Journey
                                ).dirty
                            } as Journey?
                    if (selectedJourney != null) {
                        // The old mark is cleared only if the journey is still in the list. Its
                        // row is refreshed with the same payload, 16, that the new row uses, so
                        // both rows are rebound the same way.
                        val index = dialog.adapter.data.indexOf(selectedJourney)
                        if (index != -1) {
                            selectedJourney.dirty = false
                            dialog.adapter.notifyItemChanged(index, 16)
                        }
                    }
                    (
                        argument as
                            SelectJourneyHeaderBinding
                    ).ivIcon.isSelected = false
                    // Runs after the header icon has been deselected, so at most one journey and
                    // not the header shows as chosen when onConfirm receives the new journey and
                    // the picker closes.
                    journey.dirty = true
                    dialog.adapter.notifyItemChanged(pos, 16)
                    dialog.onConfirm.invoke(journey)
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Builds the custom view for the tab at pos. Kind 2 shows goal categories, kind 3 shows plain
     * labels, and any other kind shows journey labels with white text and a selector background.
     */
    override fun d(
        tab: TabLayout.Tab,
        pos: Int,
    ) {
        when (kind) {
            2 -> {
                val activity = target as GoalCreateActivity
                val tabBinding =
                    ItemGoalCategoryBinding.inflate(
                        activity.layoutInflater,
                    )
                // Argument is the full category list. Its size decides which tab is last, and its
                // entry at pos gives the names.
                val ls = argument as List<*>
                val e = ls[pos] as GoalCategoryEntry
                // The label comes from getLocalizedText, which is given both the English and the
                // Chinese name.
                val label =
                    app.features.getLocalizedText(
                        activity,
                        ShowTextEntity(
                            e.name_en,
                            e.name_zh,
                        ),
                    )
                tabBinding.nameView?.text = label
                // Only the outer edges get the wider inset. With three categories, tab 0 gets left
                // w(16) and right w(4), tab 2 gets left w(4) and right w(16), and a single
                // category gets w(16) on both sides.
                tab.view.setPadding(
                    if (pos == 0) f2.v_2.w(16) else f2.v_2.w(4),
                    0,
                    if (pos == ls.size - 1) {
                        f2.v_2.w(16)
                    } else {
                        f2.v_2.w(4)
                    },
                    0,
                )
                tab.customView = tabBinding.root
            }

            3 -> {
                val tabBinding =
                    ItemMyGoalsTabLayoutBinding.inflate(
                        (target as MyGoalsActivity).layoutInflater,
                    )
                val ls = argument as List<*>
                // Every tab gets w(6) at top and bottom, but only the first tab gets a left inset
                // and only the last gets a right one. With two labels, tab 0 has (w(6), w(6), 0,
                // w(6)) and tab 1 has (0, w(6), w(6), w(6)).
                tab.view.setPadding(
                    if (pos == 0) f2.v_2.w(6) else 0,
                    f2.v_2.w(6),
                    if (pos == ls.size - 1) {
                        f2.v_2.w(6)
                    } else {
                        0
                    },
                    f2.v_2.w(6),
                )
                val tv = tabBinding.root as TextView
                tab.customView = tv
                // Only the first tab starts bold. This code does not move the bold style when the
                // selection changes.
                if (pos == 0) tv.paint.isFakeBoldText = true
                tv.text = ls[pos] as CharSequence
            }

            else -> {
                // Uses the same layout and padding rules as kind 3, and also sets the white text
                // colour and the selector background before the view is attached.
                val activity = target as MyJourneysActivity
                val tabBinding =
                    ItemMyGoalsTabLayoutBinding.inflate(
                        activity.layoutInflater,
                    )
                val tv = tabBinding.root as TextView
                tv.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_FFFFFF,
                        ),
                    )
                    setBackgroundResource(
                        R.drawable.selector_my_journey_tab_item,
                    )
                }
                val ls = argument as List<*>
                tab.view.setPadding(
                    if (pos == 0) f2.v_2.w(6) else 0,
                    f2.v_2.w(6),
                    if (pos == ls.size - 1) {
                        f2.v_2.w(6)
                    } else {
                        0
                    },
                    f2.v_2.w(6),
                )
                tab.customView = tv
                if (pos == 0) tv.paint.isFakeBoldText = true
                tv.text = ls[pos] as CharSequence
            }
        }
    }

    /**
     * Kind 18 deletes event rows by id. Any other kind passes a count for each key in a map to the
     * store's m method. Both branches return null.
     */
    override fun execute(): Any? {
        when (kind) {
            18 -> {
                val store = (target as r5.j_2).c as s5.j_2
                val ids = argument as Iterable<*>
                // An empty id collection skips the statement, so no DELETE is compiled without
                // ids.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + s5.j_2.o(ids)
                    store.a().compileStatement(sql).execute()
                }
                return null
            }

            else -> {
                // Each map key must be a String and each value an Int. The Int is widened to Long
                // before it is passed on with INVALID_PAYLOD.
                val uploader = target as r5.j_2
                for ((key, value) in argument as Map<*, *>) {
                    val count = (value as Int).toLong()
                    (uploader.i as s5.j_2).m(count, o5.c_2.INVALID_PAYLOD, key as String)
                }
                return null
            }
        }
    }

    /**
     * Kind 16 gets a Context from the container, computes a value from it with argument, and
     * returns k9.a_2 built from the target string and that value. Any other kind returns what the
     * component's factory produces.
     */
    override fun c(container: androidx.lifecycle.q1_2): Any? =
        when (kind) {
            16 -> {
                val context = container.a(Context::class.java)
                val version = (argument as androidx.core.view.h).b(context)
                k9.a_2(target as String, version)
            }

            else -> {
                val sectionName = target as String
                val component = argument as q8.b_2
                // The finally block always closes the section, even if the factory throws, so
                // beginSection and endSection stay paired on this thread.
                try {
                    Trace.beginSection(sectionName)
                    component.f.c(container)
                } finally {
                    Trace.endSection()
                }
            }
        }

    /**
     * Ignores the task and passes the Intent held in argument to the target's a method.
     */
    override fun i(task: e7.i_2) {
        (target as i9.g).a(argument as Intent)
    }

    /**
     * Removes the key from the target's map b while holding the lock on the target object, then
     * hands back the same task it received.
     */
    override fun j(task: e7.i_2): Any {
        val deduplicator = target as i9.i_2
        val key = argument as String
        synchronized(deduplicator) {
            deduplicator.b.remove(key)
            return task
        }
    }

    /**
     * Called when the profile calendar's date changes. It always rewrites the month title, and for
     * a click on a date it also shows a mood message for that day.
     */
    override fun g(
        year: Int,
        month: Month,
        date: LocalDate?,
        behavior: com.necer.enumeration.DateChangeBehavior?,
    ) {
        val activity = target as ProfileActivity
        val titleView = (activity.binding as ActivityProfileBinding).tvMonth
        val calendar = argument as NCalendar
        val context = calendar.context
        // The month uses its short name in the app locale, for example "Mar" for MARCH in English.
        // When the calendar has no context, the default locale is used.
        titleView.text =
            activity.getString(
                R.string.text_goal_history_month,
                year.toString(),
                month.getDisplayName(
                    TextStyle.SHORT,
                    if (context != null) LanguageUtils.getAppLocale(context) else Locale.getDefault(),
                ),
            )
        // Only user clicks that carry a date go further. Scrolling or paging just updates the
        // title.
        if (behavior == com.necer.enumeration.DateChangeBehavior.CLICK && date != null) {
            try {
                val painter = activity.calendarPainter
                if (painter != null) {
                    val items = painter.e
                    if (items != null) {
                        val item =
                            items.firstOrNull {
                                it.date == date
                            }
                        if (item != null) {
                            // The index of the day's mood icon in MoodIcons.icons picks the
                            // message. An icon at index 2 shows the third string of
                            // click_today_mood_toast if the date is today, and the third string of
                            // click_other_day_mood_toast otherwise. A day without a mood item, or
                            // an icon that is not in the list, shows nothing.
                            val position = MoodIcons.icons.indexOf(item.resId)
                            if (position != -1) {
                                if (LocalDate.now().isEqual(date)) {
                                    ToastUtil.show(
                                        calendar.resources.getStringArray(R.array.click_today_mood_toast)[position],
                                    )
                                    return
                                }
                                ToastUtil.show(
                                    calendar.resources.getStringArray(R.array.click_other_day_mood_toast)[position],
                                )
                                return
                            }
                        }
                        return
                    }
                }
            } catch (e: Exception) {
                // Any exception in the lookup is printed and swallowed, such as a toast array
                // shorter than the icon list. The title has already been updated by then.
                e.printStackTrace()
            }
        }
    }

    /**
     * Fills the target onboarding fragment's option list from the question entry passed as
     * argument. onComplete calls this once the question text has finished typing out.
     */
    override fun a() {
        when (kind) {
            6 -> (target as OnboardingAttentionFragment).adapter.setList((argument as GuideQuestionEntry).options)
            7 -> (target as OnboardingEnergyFragment).adapter.setList((argument as GuideQuestionEntry).options)
            8 -> (target as OnboardingQDelayFragment).adapter.setList((argument as GuideQuestionEntry).options)
            9 -> (target as OnboardingQHabitFragment).adapter.setList((argument as GuideQuestionEntry).options)
            10 -> (target as OnboardingSelfWorthFragment).adapter.setList((argument as GuideQuestionEntry).options)
            else ->
                (target as OnboardingSleepFragment).run {
                    adapter.setList((argument as GuideQuestionEntry).options)
                    // Only the sleep question also starts DelayCoroutine. Because it is launched
                    // in the fragment's lifecycleScope, it is cancelled when that lifecycle is
                    // destroyed.
                    lifecycleScope.launch(block = DelayCoroutine(null))
                }
        }
    }

    /**
     * Handles clicks on child views of a task row. Claiming plays the reward and completion
     * animations; the quest button opens the screen named by the task's jumpName.
     */
    override fun f(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val fragment = target as TaskFragment
        val task = fragment.viewModel.data[position] as TaskEntry
        // position indexes the view model's data, but views are looked up by adapter position, so
        // a header adds one. With a header, data item 2 is row 3.
        val pos = (if (fragment.viewModel.hasHeaderLayout()) 1 else 0) + position
        val id = view.id
        if (id == R.id.btnClaim) {
            androidx.work.g0_2.h0(4)
            // The task is marked pinned before TaskRewardClaimer is launched in the fragment's
            // lifecycleScope.
            task.pinned = true
            com.bumptech.glide.d_2.D(fragment.lifecycleScope) { TaskRewardClaimer(this, task, fragment) }
            val ivIconComplete =
                adapter.getViewByPosition(
                    pos,
                    R.id.ivIconComplete,
                )
            val mcvQuests =
                adapter.getViewByPosition(
                    pos,
                    R.id.mcvQuests,
                )
            val ivIcon =
                adapter.getViewByPosition(
                    pos,
                    R.id.ivIcon,
                )
            val tvQuestDesc =
                adapter.getViewByPosition(
                    pos,
                    R.id.tvContent,
                ) as? TextView
            val viewCompletedBg =
                adapter.getViewByPosition(
                    pos,
                    R.id.viewCompletedBg,
                )
            // The reward popup only appears when the completion icon's view is found for the row.
            if (ivIconComplete != null) {
                val centerOnScreen = ivIconComplete.getCenterOnScreen()
                // Type 1 always gives 100. Otherwise one entry of task_nums is drawn at random:
                // "5,10,20" yields 5, 10 or 20. If the drawn entry is not a number, including the
                // single empty entry that an empty string splits into, the parse fails, is
                // printed, and a random entry of levels is used instead.
                val rewardNum =
                    if (task.rewardType == 1) {
                        100
                    } else {
                        val repository = RewardRepository.getInstance()
                        val rewardList =
                            repository.getReward()
                                .task_nums
                                .split(",")
                        var sameNum: Int? = null
                        try {
                            if (rewardList.isNotEmpty()) {
                                sameNum = rewardList[Random.nextInt(rewardList.size)].toInt()
                            }
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                        sameNum ?: repository.levels.let {
                            it[Random.nextInt(it.size)].toInt()
                        }
                    }
                RewardAnimator(argument as Activity).showReward(centerOnScreen, rewardNum)
            }
            // All eight animators start together. The end listener receives the row position and
            // the set itself.
            val animatorSet = AnimatorSet()
            animatorSet.addListener(TaskAnimatorEndListener(fragment, pos, animatorSet))
            val hideIcon =
                ObjectAnimator
                    .ofFloat(
                        ivIcon,
                        "scaleX",
                        1f,
                        0f,
                    ).apply {
                        duration = 200
                    }
            val hideIcon1 =
                ObjectAnimator
                    .ofFloat(
                        ivIcon,
                        "scaleY",
                        1f,
                        0f,
                    ).apply {
                        duration = 200
                    }
            // The completion tag grows from nothing past full size to 1.4, then settles at 1, over
            // 400 ms. Each axis has its own start listener, tagged 0 and 1.
            val animatorShowCompleteTagScaleX =
                ObjectAnimator.ofFloat(ivIconComplete, "scaleX", 0f, 1.4f, 1f).apply {
                    interpolator = LinearInterpolator()
                    duration = 400
                    addListener(AnimationStartShowViewListener(ivIconComplete, 0))
                }
            val animatorShowCompleteTagScaleY =
                ObjectAnimator.ofFloat(ivIconComplete, "scaleY", 0f, 1.4f, 1f).apply {
                    interpolator = LinearInterpolator()
                    duration = 400
                    addListener(AnimationStartShowViewListener(ivIconComplete, 1))
                }
            // The card wobbles by ±1.5 degrees and shifts left by v(8f) and back over the same 480
            // ms, which makes it longer than the 200 ms fades.
            val animatorQuestTab =
                ObjectAnimator.ofFloat(
                    mcvQuests,
                    "rotation",
                    0f,
                    1.5f,
                    -1.5f,
                    0f,
                ).apply {
                    interpolator = LinearInterpolator()
                    duration = 480
                }
            val animatorShake =
                ObjectAnimator
                    .ofFloat(
                        mcvQuests,
                        "translationX",
                        0f,
                        -f2.v_2.v(8f),
                        0f,
                    ).apply {
                        duration = 480
                    }
            val animatorHideButton =
                ObjectAnimator
                    .ofFloat(
                        view,
                        "alpha",
                        1f,
                        0f,
                    ).apply {
                        duration = 200
                    }
            val animatorCompleteAbpha =
                ObjectAnimator
                    .ofFloat(
                        viewCompletedBg,
                        "alpha",
                        0f,
                        1f,
                    ).apply {
                        duration = 200
                        addListener(AnimationStartShowViewListener(viewCompletedBg, 2))
                    }
            animatorSet.playTogether(
                hideIcon,
                hideIcon1,
                animatorShowCompleteTagScaleX,
                animatorShowCompleteTagScaleY,
                animatorQuestTab,
                animatorShake,
                animatorHideButton,
                animatorCompleteAbpha,
            )
            animatorSet.start()
            // The running set is kept in the fragment's animators list.
            fragment.animators.add(animatorSet)
            if (tvQuestDesc != null) {
                // The quest text colour fades from grey to red over 200 ms. The update listener
                // applies each value to the text view, and endAction is handed to the end
                // listener.
                val colors = intArrayOf(Color.parseColor("#4C4C4C"), Color.parseColor("#F85262"))
                val endAction = DispatchingFunction0(tvQuestDesc, 2)
                ValueAnimator.ofArgb(*colors).apply {
                    duration = 200
                    start()
                    addUpdateListener(androidx.core.view.m1_2(tvQuestDesc, 9))
                    addListener(AnimatorListenerDispatcher(5, endAction))
                }
            }
        } else if (id == R.id.btnQuest && !task.hidden) {
            // A quest click on a task that is not hidden opens the screen for its jumpName.
            // RoomEditActivity and ShopActivity receive position 0 for outfits and 1 for
            // decorations.
            when (task.jumpName) {
                "addGoal" -> {
                    fragment.startActivity(Intent(fragment.activity, GoalCreateActivity::class.java))
                    return
                }

                "outfits" -> {
                    Intent(fragment.activity, RoomEditActivity::class.java).run {
                        putExtra("key_decoration_position", 0)
                        fragment.startActivity(this)
                    }
                    return
                }

                "decoration" -> {
                    Intent(fragment.activity, RoomEditActivity::class.java).run {
                        putExtra("key_decoration_position", 1)
                        fragment.startActivity(this)
                    }
                    return
                }

                "selfReflect" -> {
                    Intent(
                        fragment.activity,
                        ReflectionSimpleActivity::class.java,
                    ).run {
                        putExtra(
                            "key_trigger_source",
                            "\u6e38\u620f\u4efb\u52a1",
                        )
                        fragment.startActivity(this)
                    }
                    return
                }

                "importanceGoal",
                "completeGoal",
                -> {
                }

                "shopOutfits" -> {
                    Intent(fragment.activity, ShopActivity::class.java).run {
                        putExtra("key_shop_position", 0)
                        fragment.startActivity(this)
                    }
                    return
                }

                "shopDecoration" -> {
                    Intent(fragment.activity, ShopActivity::class.java).run {
                        putExtra("key_shop_position", 1)
                        fragment.startActivity(this)
                    }
                    return
                }

                else -> return
            }
            // Only importanceGoal and completeGoal reach this line, because their branch is empty
            // and every other case returns first. postValue delivers 0 to selectedTab observers on
            // the main thread.
            AppStateManager.getInstance().selectedTab.postValue(0)
        }
    }

    /**
     * Loads up to config.b events for the given query, then fills any room left with events of the
     * other priorities, and finally attaches each event's metadata rows. The list is returned in
     * load order.
     */
    override fun apply(input: Any?): Any {
        val eventsTable = input as SQLiteDatabase
        val store = target as s5.j_2
        val config = store.d
        val context = argument as l5.i_2
        val list = store.j(eventsTable, context, config.b)
        // Priorities are visited in enum order, skipping the one already queried, and the room
        // left is recomputed each time. With a limit of 200 and 150 first-pass events, the next
        // priority may add up to 50; once nothing is left, the loop stops.
        for (p in i5.d_2.values()) {
            if (p == context.c) continue
            val remaining = config.b - list.size
            if (remaining <= 0) break
            val nextQuery = l5.i_2.a()
            nextQuery.x(context.a)
            if (p == null) {
                throw NullPointerException("Null priority")
            }
            nextQuery.d = p
            nextQuery.c = context.b
            list.addAll(store.j(eventsTable, nextQuery.d(), remaining))
        }
        val filtered = HashMap<Long, MutableSet<s5.i_2>>()
        // Joins the loaded ids with commas into one clause, so ids 3, 7 and 9 become "event_id IN
        // (3,7,9)".
        val where =
            StringBuilder("event_id IN (").apply {
                for (k in list.indices) {
                    append((list[k] as s5.b_2).a)
                    if (k < list.size - 1) {
                        append(',')
                    }
                }
                append(')')
            }
        val cursor =
            eventsTable.query(
                "event_metadata",
                arrayOf("event_id", "name", "value"),
                where.toString(),
                null,
                null,
                null,
                null,
            )
        try {
            // Groups every name and value row under its event id, so one lookup per event later
            // finds all its metadata.
            while (cursor.moveToNext()) {
                val k = cursor.getLong(0)
                val m = filtered.getOrPut(k) { HashSet() }
                m.add(s5.i_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Events that have metadata are replaced in place by a copy rebuilt with each name and
        // value added. Events without metadata are left as they are, and the list keeps its order.
        val it = list.listIterator()
        while (it.hasNext()) {
            val event = it.next() as s5.b_2
            if (!filtered.containsKey(event.a)) continue
            val bld = event.c.c()
            val eventId = event.a
            for (metadata in filtered[eventId]!!) {
                bld.c(metadata.a, metadata.b)
            }
            it.set(s5.b_2(eventId, event.b, bld.h()))
        }
        return list
    }

    /**
     * Opens a read transaction on the first two native realm pointers, then calls kc.a_2 with the
     * target realm for each, passing 1 with the first pointer and 0 with the second.
     */
    override fun migrate(
        pointer: NativePointer,
        secondPointer: NativePointer,
        thirdPointer: NativePointer,
    ) {
        realmcJNI.realm_begin_read((pointer as LongPointerWrapper).ptr)
        realmcJNI.realm_begin_read((secondPointer as LongPointerWrapper).ptr)
        val realm = target as io.realm.kotlin.internal.a1_2
        kc.a_2(realm, pointer, 1)
        kc.a_2(realm, secondPointer, 0)
    }
}
