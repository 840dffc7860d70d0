/*
 * Fills the journey detail screen from a Realm results change. It takes the first journey, or
 * closes the activity when there is none. It then fills the header, progress bar, badge and day
 * count, and builds the list. The list holds goals first, newest by create_dt, then the due tasks
 * of every goal by ascending dt, then one in-memory closing task. This runs on each change, so the
 * expanded flag lets only the first call animate the progress bar; later calls set the progress
 * directly.
 */
package com.bridetia.healthapp.ui.activity

import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.ActivityMyJourneyDetailBinding
import com.bridetia.healthapp.entity.JourneyDetailEntity
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.realm.dao.JourneyTaskCounter
import io.realm.kotlin.notifications.ResultsChange
import app.features.getColorForLevel
import io.realm.kotlin.query.Sort as SortOrder
import app.support.AppUtils2
import journey.JourneyUtil
import util.DensityUtil
import app.data.DateUtils
import java.util.ArrayList

fun MyJourneyDetailActivity.loadJourneyDetail(result: ResultsChange<*>) {
    // An empty result finishes the activity, and nothing below runs.
    val journey = result.list.firstOrNull() as Journey?
    if (journey == null) {
        finish()
        return
    }
    this.journey = journey
    AppUtils2.loadIconWithPlaceholder((this.binding as ActivityMyJourneyDetailBinding).ivIcon, journey.iconName)
    this.headerBinding.tvTitle.text = journey.name
    // 0 and 8 are View.VISIBLE and View.GONE, so the date range shows only when journeyStatus is
    // 1.
    this.headerBinding.tvArchiveDate.visibility = if (journey.journeyStatus == 1) 0 else 8
    val startStr = DateUtils.formatDateLong(
        DateUtils.toLocalDate(DateUtils.toInstant(journey.createDt)), this
    )
    // If endDt is null, or toInstant maps it to null, endStr stays null and the text reads as the
    // start date followed by " - " with nothing after it.
    val endStr = journey.endDt?.let { l ->
        DateUtils.toInstant(l)?.let { date ->
            DateUtils.formatDateLong(DateUtils.toLocalDate(date), this)
        }
    }
    this.headerBinding.tvArchiveDate.text = startStr + " - " + endStr.orEmpty()
    // Levels 1, 2 and 3 and any level of 4 or more each get their own string; 0 or a negative
    // level falls back to the level-1 text.
    val levelText = when (JourneyUtil.statusLevel(journey)) {
        1 -> this.getString(StringIds.translation_a_368)
        2 -> this.getString(StringIds.translation_a_369)
        3 -> this.getString(StringIds.translation_a_370)
        in 4..Integer.MAX_VALUE -> this.getString(StringIds.translation_a_371)
        else -> this.getString(StringIds.translation_a_368)
    }
    this.headerBinding.tvDesc.text = levelText
    val colorRes = getColorForLevel(JourneyUtil.statusLevel(journey), this)
    this.headerBinding.progressDay.setIndicatorColor(*intArrayOf(colorRes))
    if (this.expanded) {
        this.headerBinding.progressDay.setProgress(JourneyUtil.progress(journey))
    } else {
        // Animates from 0 to the progress value over 600 ms and keeps the animator in the animator
        // field.
        val anim = ValueAnimator.ofInt(0, JourneyUtil.progress(journey))
        anim.duration = 600L
        anim.addUpdateListener(androidx.core.view.m1_2(this, 5))
        anim.start()
        this.animator = anim
        this.expanded = true
    }
    (this.binding as ActivityMyJourneyDetailBinding).effectLayout.bgColor = journey.themeColor
    val baseBottomMargin = DensityUtil.dp(54)
    // The extra margin shrinks as the motion layout advances: at progress 0 it is the full dp(26),
    // at 0.5 half of that, and at 1 nothing. It is added to the fixed dp(54).
    val extraBottomMargin = (((1f - (this.binding as ActivityMyJourneyDetailBinding).motionLayout.progress) * DensityUtil.dp(26)).toInt())
    this.setupBadge(baseBottomMargin + extraBottomMargin, journey.themeColor)
    val dayText = SpannableStringBuilder()
    val dayColorRes = getColorForLevel(JourneyUtil.statusLevel(journey), this)
    val colorSpan = ForegroundColorSpan(dayColorRes)
    // The builder is still empty, so both start offsets are 0 and both spans cover only the
    // completedDays digits. For 12 days, "12" is enlarged 1.375 times and coloured, while the unit
    // label and the text after it keep the default style.
    val numberStart = dayText.length
    val sizeSpan = RelativeSizeSpan(1.375f)
    val sizeStart = dayText.length
    dayText.append(journey.completedDays.toString())
    dayText.setSpan(sizeSpan, sizeStart, dayText.length, 17)
    dayText.setSpan(colorSpan, numberStart, dayText.length, 17)
    dayText.append(JourneyUtil.unitLabel(journey))
    dayText.append(" ")
    dayText.append(this.getString(StringIds.translation_a_366))
    this.headerBinding.tvJourneyDay.text = SpannedString(dayText)
    val items = mutableListOf<JourneyDetailEntity>()
    val goals = com.bumptech.glide.d_2.L(journey.goals, "TRUEPREDICATE")
        .sort("create_dt", SortOrder.DESCENDING).find().toList()
    // Type 0 marks goal rows; type 1 below marks task rows.
    items.addAll(goals.map { entity -> JourneyDetailEntity(0, goal = entity) })
    val allTasks = ArrayList<GoalTask>()
    // Goals are walked in their own list order here, which does not affect the result because the
    // collected tasks are sorted by dt below.
    for (goal in journey.goals) {
        val tasks = ArrayList<GoalTask>(goal.tasks)
        val dueTasks = ArrayList<GoalTask>()
        // Only tasks that isTaskDue accepts for this journey reach the list.
        for (task in tasks) {
            JourneyTaskCounter.lock.updateTaskCount()
            if (JourneyTaskCounter.isTaskDue(task, journey)) {
                dueTasks.add(task)
            }
        }
        allTasks.addAll(dueTasks)
    }
    items.addAll(allTasks.sortedWith(Comparator.comparing { task: GoalTask -> task.dt }).map { task ->
        JourneyDetailEntity(1, goalTask = task)
    })
    // This closing row is a new GoalTask built in memory and dated at the journey's createDt. It
    // is added after the sort, so it is always the last row whatever its date.
    val finishTask = GoalTask()
    finishTask.name = this.getString(StringIds.translation_a_352)
    finishTask.dt = journey.createDt
    items.add(JourneyDetailEntity(1, goalTask = finishTask))
    this.updateRecordTopMargin(0)
    this.adapter.setList(items)
}
