/*
 * Shows a bubble in the home room layout, then stores on the fragment an incremented bubble count
 * together with a date string taken from the current moment.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.entity.BubbleMessageEntity
import com.bridetia.healthapp.views.RoomLayout
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone

/**
 * 显示气泡并累加气泡消息计数
 */
suspend fun HomeBubbleMessageUpdater(fragment: HomeFragment, text: String, height: Int) {
    // The bubble height is 53.2% of the given height, truncated, so 1000 becomes 532.
    val height2 = (height * 0.532).toInt()
    with(RoomLayout) { fragment.binding.roomLayout.showBubble(text, height2) }
    // The count starts at 1 when there is no previous message or it has no count.
    val value = fragment.bubbleMessage?.count?.plus(1) ?: 1
    val timeZone = TimeZone.currentSystemDefault()
    val today = androidx.activity.b_2.e(Clock.System.now(), timeZone, 0, 0, 0)
        .date
        .toString()
    fragment.bubbleMessage = BubbleMessageEntity(value, today)
}
