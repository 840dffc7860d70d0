/*
 * Picks the day's bubble message for the home screen and, after a two-second pause, hands its
 * localized text to a HomeBubbleMessageUpdater. The pick is seeded by the day and the pet ID, so
 * one pet sees the same message all day. A per-day BubbleMessageEntity is checked first and
 * replaced with a fresh entry when its date is not today.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.entity.BubbleMessageEntity
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.resource.entry.DubbleEntry
import com.bridetia.healthapp.ui.activity.HomeActivity
import app.common.ActivityStack2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import app.repository.HealthConfigRepository
import kotlin.random.Random

internal suspend fun HomeFragment.homeBubbleMessageCoroutine(
    scope: CoroutineScope,
    rootHeight: Int
) {
    // Only a guide state of false ends early here.
    if ((activity as HomeActivity).guideState == false) return
    val todayDubbleList = HealthConfigRepository.getInstance().getConfig().dubbles
    val todayDubble = if (todayDubbleList.isNotEmpty()) {
        val timeZone = TimeZone.currentSystemDefault()
        val now = Clock.System.now()
        val day = androidx.activity.b_2.e(now, timeZone, 0, 0, 0).toInstant(TimeZone.UTC).epochSeconds
        // The same day and the same pet give the same seed and therefore the same index; a null
        // pet ID counts as 0.
        val random = Random(day + (UserSession.instance.getPetId() ?: 0))
        var index = random.nextInt(todayDubbleList.size)
        todayDubbleList[index]
    } else DubbleEntry()

    val todayDubbleText = app.features.getLocalizedText(requireContext(), ShowTextEntity(todayDubble.contentEn, todayDubble.contentZh))

    val current = ActivityStack2.shiftedDate(0, 0, 0).toString()

    // When today's entry already exists, a count above 3 stops here; any other date starts a new
    // entry with count 0.
    if (bubbleMessage?.date == current) { if (bubbleMessage!!.count > 3) return }
    else { bubbleMessage = BubbleMessageEntity(0, current) }
    delay(2000L)
    com.bumptech.glide.d_2.E(scope) { HomeBubbleMessageUpdater(this@homeBubbleMessageCoroutine, todayDubbleText, rootHeight) }

}
