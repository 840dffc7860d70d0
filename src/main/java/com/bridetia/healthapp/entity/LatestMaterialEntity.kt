/*
 * Converts material records into the app's resource entry objects. LatestMaterialEntity carries
 * goal data, practice data, a journey list and a timestamp. Each extension function maps one
 * record type to one entry by copying fields and turning coded integers and comma or JSON strings
 * into flags, lists and nested objects. toReflectionEntry calls toQuestionEntry for each detail,
 * toJourneyEntry calls toJourneyDescEntry for each description, and toQuestionEntry uses the
 * top-level gson instance. toGoalEntry, toQuestionEntry and toReflectionEntry catch exceptions and
 * still return the entry filled up to the failing step.
 */
package com.bridetia.healthapp.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetia.healthapp.resource.entry.CadenceEntry
import com.bridetia.healthapp.resource.entry.CounterEntry
import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import com.bridetia.healthapp.resource.entry.GoalEntry
import com.bridetia.healthapp.resource.entry.JourneyDescEntry
import com.bridetia.healthapp.resource.entry.JourneyEntry
import com.bridetia.healthapp.resource.entry.QuestionEntry
import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry

data class LatestMaterialEntity(
    val goal_data: MaterialGoalData,
    val practice_data: MaterialPracticeData,
    val journey_list: MutableList<MaterialJourney>,
    val latest_timestamp: Long
)

/**
 * Created once when the file loads, and used by toQuestionEntry to parse option arrays.
 */
val gson = Gson()

/**
 * user_type 1 marks the category VIP, and related_ids are appended to goalIds in their given
 * order.
 */
fun MaterialGoalCategory.toGoalCategoryEntry(): GoalCategoryEntry {
    val category = GoalCategoryEntry()
    category.id = id
    category.sort = sort
    category.iconName = icon_name
    category.nameZh = name_zh
    category.nameEn = name_en
    category.goalIds.addAll(related_ids)
    category.isVip = user_type == 1
    return category
}

fun MaterialGoal.toGoalEntry(): GoalEntry {
    val goal = GoalEntry()
    try {
        goal.id = id
        goal.nameZh = name_zh
        goal.nameEn = name_en
        goal.iconName = icon_name
        // repeat_type 0 leaves goal.cadence unset. Otherwise repeat_cycle_type picks period 1, 2
        // or 3 and chooses which repeat_cycle field supplies periodFrequency.
        if (repeat_type != 0) {
            val cadence = CadenceEntry()
            when (repeat_cycle_type) {
                1 -> {
                    cadence.period = 1
                    cadence.periodFrequency = repeat_cycle_day
                }
                2 -> {
                    cadence.period = 2
                    cadence.periodFrequency = repeat_cycle_weeks
                    try {
                        // A weekday string like "5,1,3" becomes the sorted indices [1, 3, 5]. A
                        // non-numeric item stops parsing, but the cadence is still kept with the
                        // indices read so far, unsorted.
                        repeat_cycle_week.split(",").forEach {
                            cadence.weekdayIndices.add(it.toInt())
                        }
                        cadence.weekdayIndices.sort()
                    } catch (e: Throwable) {
                        e.toString()
                    }
                }
                3 -> {
                    cadence.period = 3
                    cadence.periodFrequency = repeat_cycle_month
                    // Unlike the weekly case, a bad month day is not caught here. The outer catch
                    // then ends conversion, so goal.cadence and every later field stay unset.
                    repeat_cycle_month_day.split(",").forEach {
                        cadence.monthdayIndices.add(it.toInt())
                    }
                    cadence.monthdayIndices.sort()
                }
                else -> {
                    cadence.period = 1
                    cadence.periodFrequency = 1
                }
            }
            goal.cadence = cadence
        }
        goal.endType = finish_type
        // finish_type 0 forces endDay to 0 and ignores finish_day.
        goal.endDay = if (finish_type == 0) 0 else finish_day
        goal.scheduleType = time_type
        // A non-empty time_value is uppercased, so "7:30 am" becomes "7:30 AM". time_type 0 or an
        // empty value gives the default.
        goal.scheduleValue =
            if (time_type != 0 && time_value.isNotEmpty()) {
                time_value.uppercase()
            } else { // 默认时间
                "09:00 AM"
            }
        goal.isPersistent = until_completed == 1
        // A counter is attached only for more than one time per day, so 0 or 1 leaves goal.counter
        // unset.
        if (today_times > 1) {
            val counter = CounterEntry()
            counter.target = today_times
            goal.counter = counter
        }
        goal.reflectionId = practice_id
    } catch (e: Throwable) {
        e.toString()
    }
    return goal
}

fun Description.toJourneyDescEntry(): JourneyDescEntry {
    val desc = JourneyDescEntry()
    desc.type = type
    desc.contentEn = content_en
    desc.contentZh = content_zh
    return desc
}

fun MaterialJourney.toJourneyEntry(): JourneyEntry {
    val journey = JourneyEntry()
    journey.id = id
    journey.nameEn = name_en
    journey.nameZh = name_zh
    journey.iconName = icon_name
    journey.isVip = user_type == 1
    journey.sort = sort
    journey.themeColor = theme_color
    journey.goalIds.addAll(goal_ids)
    // Descriptions are converted in source order.
    description.forEach {
        journey.descriptions.add(it.toJourneyDescEntry())
    }
    return journey
}

fun PracticeDetail.toQuestionEntry(): QuestionEntry {
    val question = QuestionEntry()
    try {
        question.id = id
        question.reflectionId = practice_id
        question.type = type
        // Type 1 takes its name and example answers from the title and content fields, while other
        // types use the question and guide fields. Empty strings leave the entry's example answers
        // as they were.
        if (type == 1) {
            question.nameZh = title_zh
            question.nameEn = title_en
            if (content_zh.isNotEmpty()) {
                question.exampleAnswerZh = content_zh
            }
            if (content_en.isNotEmpty()) {
                question.exampleAnswerEn = content_en
            }
        } else {
            question.nameZh = question_zh
            question.nameEn = question_en
            if (guide_zh.isNotEmpty()) {
                question.exampleAnswerZh = guide_zh
            }
            if (guide_en.isNotEmpty()) {
                question.exampleAnswerEn = guide_en
            }
        }
        // Only positive related ids are copied.
        if (related_id > 0) {
            question.relatedId = related_id
        }
        // Type 3 parses both option fields as JSON string arrays with gson. Type 4 splits score,
        // so "1,2" becomes [1.0, 2.0].
        if (type == 3) {
            // opt: JSON 字符串数组
            question.optionsZh.addAll(gson.fromJson(opt_zh, object : TypeToken<List<String>>() {}))
            question.optionsEn.addAll(gson.fromJson(opt_en, object : TypeToken<List<String>>() {}))
        } else if (type == 4) {
            // score: "1,2"
            val scores = mutableListOf<Float>()
            score.split(",").forEach {
                scores.add(it.toFloat())
            }
            question.scores.addAll(scores)
        }
    } catch (e: Exception) {
        e.toString()
    }
    return question
}

fun PracticeCategory.toReflectionCategoryEntry(): ReflectionCategoryEntry {
    val category = ReflectionCategoryEntry()
    category.id = id
    category.sort = sort
    category.iconName = icon_name
    category.nameZh = name_zh
    category.nameEn = name_en
    category.reflectionIds.addAll(related_ids)
    return category
}

fun Practice.toReflectionEntry(): ReflectionEntry {
    val reflection = ReflectionEntry()
    try {
        reflection.id = id
        reflection.nameZh = name_zh
        reflection.nameEn = name_en
        // The record's type maps to parentType, and sub_type maps to type.
        reflection.parentType = type
        reflection.type = sub_type
        reflection.descZh = description_zh
        reflection.descEn = description_en
        reflection.iconName = icon_name
        if (comment_zh.isNotEmpty()) {
            reflection.introZh = comment_zh
        }
        if (comment_en.isNotEmpty()) {
            reflection.introEn = comment_en
        }
        // is_summary 1 and user_type 1 become the summary and VIP flags.
        reflection.isShowSummarize = is_summary == 1
        reflection.isVip = user_type == 1
        // Questions are gathered in a local list and added in one step, so a throw mid-loop leaves
        // reflection.questions empty.
        val questions = mutableListOf<QuestionEntry>()
        detail.forEach {
            questions.add(it.toQuestionEntry())
        }
        reflection.questions.addAll(questions)
    } catch (e: Throwable) {
        e.toString()
    }
    return reflection
}
