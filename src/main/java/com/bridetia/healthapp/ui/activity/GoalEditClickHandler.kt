/*
 * Carries out one of the goal editor's actions, chosen by the kind fixed when the handler is
 * built. Instances serve both as click handlers and as dialog callbacks. Picker dialogs hand their
 * result to a fresh handler of another kind: 0 goes to 15, 2 to 17 and 9 to 16. Most branches
 * change activity.goal or activity fields, set activity.dirty and then call one of the activity's
 * update methods to redraw. Only kinds 13 to 17 and the fallback branch read arg0, each casting it
 * to the type it expects, so a wrong type throws ClassCastException.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.b_2
import androidx.lifecycle.lifecycleScope
import androidx.work.g0_2
import org.mongodb.kbson.BsonObjectId as ObjectIdValue
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.dialog.GoalDateDialog
import com.bridetia.healthapp.dialog.GoalRepeatSettingDialog
import com.bridetia.healthapp.dialog.GoalTimeDialog
import com.bridetia.healthapp.dialog.JourneySelectDialog
import com.bridetia.healthapp.dialog.OptionsDialog
import com.bridetia.healthapp.dialog.ReflectionSelectDialog
import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.realm.entity.ReflectionEntity
import com.bridetia.healthapp.resource.entry.IconEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.workers.GoalAlarmScheduler
import app.data.DateUtils
import app.data.RealmConfigs
import datetime.DateTime
import datetime.TimeZoneId
import datetime.TimeZoneProvider
import app.features.formatDateLabel
import io.realm.kotlin.internal.p2_2
import app.support.AppUtils2 as DateTimeConverter
import java.time.Clock

class GoalEditClickHandler(
    val activity: GoalEditActivity,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * kind never changes after construction, so each instance always takes the same branch. Any
     * kind outside 0 to 20 falls to the goal deletion branch, not to a no-op.
     */
    override fun invoke(arg0: Any?): Any? {
        when (kind) {
            0 -> {
                c_2.n0("目标编辑_关联练习")
                // The chosen ReflectionEntry goes to a new handler of kind 15, which attaches it
                // to the goal.
                ReflectionSelectDialog(
                    context = activity,
                    onSelect = GoalEditClickHandler(activity, 15)
                ).show()
            }
            1 -> {
                c_2.n0("目标编辑_删除练习")
                activity.dirty = true
                activity.entry = null
                // Both activity.entry and goal.reflection are cleared before updateEntry, so the
                // view and the stored link agree when it redraws.
                activity.goal.reflection = null as ReflectionEntity?
                activity.updateEntry()
            }
            2 -> {
                c_2.n0("目标编辑_关联旅程")
                // The dialog opens with the current journey preselected, and the confirmed journey
                // goes to kind 17, whose cast accepts null.
                JourneySelectDialog(
                    context = activity,
                    journey = activity.journey,
                    onConfirm = { GoalEditClickHandler(activity, 17)(it) }
                ).show()
            }
            3 -> {
                c_2.n0("目标编辑_删除旅程")
                activity.dirty = true
                activity.journey = null
                activity.updateJourney()
            }
            4 -> {
                c_2.n0("目标编辑_暂停")
                // Options 1 and 2 use the same two strings in the pause, archive and delete
                // dialogs. Here the picked option goes to GoalEditDialogAction kind 5.
                val dialog = OptionsDialog(activity)
                dialog.setOption4Text(activity.getString(StringIds.translation_a_138))
                dialog.setOption3Text(activity.getString(StringIds.translation_a_139))
                dialog.setOption1Text(activity.getString(StringIds.translation_a_137))
                dialog.setOption2Text(activity.getString(StringIds.translation_a_136))
                dialog.onAction = GoalEditDialogAction(activity, 5)
                dialog.show()
            }
            5 -> {
                c_2.n0("目标编辑_归档")
                // Same layout as the pause dialog, with archive texts, and the result goes to
                // GoalEditDialogAction kind 2.
                val dialog = OptionsDialog(activity)
                dialog.setOption4Text(activity.getString(StringIds.translation_a_140))
                dialog.setOption3Text(activity.getString(StringIds.translation_a_141))
                dialog.setOption1Text(activity.getString(StringIds.translation_a_137))
                dialog.setOption2Text(activity.getString(StringIds.translation_a_136))
                dialog.onAction = GoalEditDialogAction(activity, 2)
                dialog.show()
            }
            6 -> {
                c_2.n0("目标编辑_删除")
                g0_2.h0(1)
                // Same layout again, with delete texts, and the result goes to
                // GoalEditDialogAction kind 4.
                val dialog = OptionsDialog(activity)
                dialog.setOption4Text(activity.getString(StringIds.translation_a_142))
                dialog.setOption3Text(activity.getString(StringIds.translation_a_143))
                dialog.setOption1Text(activity.getString(StringIds.translation_a_137))
                dialog.setOption2Text(activity.getString(StringIds.translation_a_136))
                dialog.onAction = GoalEditDialogAction(activity, 4)
                dialog.show()
            }
            7 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            8 -> {
                c_2.n0("目标编辑_保存")
                g0_2.h0(1)
                // The save itself is done by GoalSaveCoroutine, which is passed to d_2.D along
                // with the activity's lifecycleScope.
                d_2.D(activity.lifecycleScope, GoalSaveCoroutine(activity))
            }
            9 -> {
                c_2.n0("目标编辑_开始日期")
                GoalDateDialog(
                    context = activity,
                    height = 0.7f,
                    onDateSelected = { GoalEditClickHandler(activity, 16)(it) }
                ).show()
            }
            10 -> {
                c_2.n0("目标编辑_时间")
                // noTimeSet is the inverse of reminderEnabled. The callback inverts noTime back,
                // so GoalEditCallback kind 1 gets true when a time was picked.
                GoalTimeDialog(
                    context = activity,
                    peekHeight = 0.7f,
                    noTimeSet = !activity.goal.reminderEnabled,
                    initialTime = activity.goal.reminderTime?.let { DateUtils.toInstant2(it) },
                    onTimeChanged = { noTime, time -> GoalEditCallback(activity, 1).invoke(!noTime, time) }
                ).show()
            }
            11 -> {
                activity.dirty = true
                // The flag copies the switch first, so switching off only records false and
                // redraws, and the scheduler is not called on that path.
                activity.goal.reminderEnabled = activity.binding.switchNotify.isChecked
                if (activity.binding.switchNotify.isChecked) {
                    c_2.n0("目标编辑_开启通知")
                    if (activity.goal.reminderTime == null) {
                        // Default reminder: today at 09:00 in the system time zone
                        val timeZone = TimeZoneProvider.systemDefault()
                        activity.goal.reminderTime = (
                            DateUtils.toRealmInstant(
                                DateTimeConverter.toInstant(
                                    b_2.e(DateTime(Clock.systemUTC().instant()), timeZone, 9, 0, 0),
                                    TimeZoneId.UTC
                                )
                            )
                        )
                    }
                    // By this point reminderTime is always set, either kept from before or filled
                    // with the default above.
                    GoalAlarmScheduler.schedule(activity.backPressHandler.value)
                } else {
                    c_2.n0("目标编辑_关闭通知")
                }
                // Runs on both the on and off paths, redrawing from the new flag and time.
                activity.updateReminder()
            }
            12 -> {
                c_2.n0("目标编辑_重复设置")
                // The current cadence and repeat date are passed in, and the confirmed pair goes
                // to GoalEditCallback kind 0.
                GoalRepeatSettingDialog(
                    context = activity,
                    cadence = activity.goal.cadence,
                    date = activity.goal.repeatTime?.let { DateUtils.toInstant2(it) },
                    onConfirm = { cadence, date -> GoalEditCallback(activity, 0).invoke(cadence, date) }
                ).show()
            }
            13 -> {
                val entry = arg0 as IconEntry
                activity.dirty = true
                // A null icon name becomes an empty string, so iconName is never set to null here.
                activity.goal.iconName = entry.name.orEmpty()
                activity.updateGoal()
            }
            14 -> {
                val entry = arg0 as IconEntry
                activity.dirty = true
                activity.goal.iconName = entry.name.orEmpty()
                activity.updateGoal()
            }
            15 -> {
                val entry = arg0 as ReflectionEntry
                activity.dirty = true
                activity.entry = entry
                // A new ReflectionEntity copies the entry's id, type and parent type and replaces
                // any reflection the goal had before.
                activity.goal.reflection = ReflectionEntity().apply {
                    relatedId = entry.id
                    type = entry.type
                    parentType = entry.parentType
                    showIntro = c_2.K(entry, activity)
                }
                activity.updateEntry()
            }
            16 -> {
                val date = arg0 as DateTime
                activity.dirty = true
                activity.goal.startDate = DateUtils.toRealmInstant(date)
                // The label is built from the value just stored, converted back with toInstant2,
                // so it shows the stored start date.
                activity.binding.tvStartTime.text = formatDateLabel(activity, DateUtils.toInstant2(activity.goal.startDate))
            }
            17 -> {
                // The cast accepts null, and a null arg0 clears the journey.
                activity.journey = arg0 as Journey?
                activity.updateJourney()
            }
            18 -> {
                activity.dirty = true
                // Flips the flag, then branches on the new value.
                activity.goal.keepComplete = !activity.goal.keepComplete
                if (activity.goal.keepComplete) {
                    c_2.n0("目标编辑_开启保持目标直到完成")
                } else {
                    c_2.n0("目标编辑_关闭保持目标直到完成")
                }
            }
            19 -> {
                c_2.n0("目标编辑_每日几次-")
                activity.dirty = true
                activity.goal.counter?.let {
                    // Example: a target of 3 drops to 2 and stays. A target of 2 drops to 1, and
                    // the counter is removed. With no counter, only the redraw happens.
                    it.target = it.target - 1
                    if (it.target == 1) {
                        activity.goal.counter = null
                    }
                }
                activity.updateCounter()
            }
            20 -> {
                c_2.n0("目标编辑_每日几次+")
                activity.dirty = true
                activity.goal.counter?.let {
                    // With no counter, the first plus creates one at target 2. Minus then removes
                    // it again, and a later plus brings back 2.
                    it.target = it.target + 1
                } ?: kotlin.run {
                    activity.goal.counter = (Counter().apply {
                        target = 2
                    })
                }
                activity.updateCounter()
            }
            else -> {
                // Deletes the edited goal inside the given write transaction
                val transaction = arg0 as p2_2
                // Finds the goal by primary key, built as an ObjectId from goalId. If there is no
                // match, firstOrNull gives null, the transaction is not touched and null is
                // returned.
                val goal = RealmConfigs.getRealm().L(
                    Goal::class,
                    "primary_key == $0",
                    ObjectIdValue(activity.goalId)
                ).e().firstOrNull()
                // Q receives what R returned, and that same value is returned. This is the only
                // branch that returns something other than Unit.
                return goal?.let { transaction.R(it) }?.also {
                    transaction.Q(it)
                }
            }
        }
        return Unit
    }

}
