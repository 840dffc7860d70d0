package com.bridetia.healthapp.realm.dao

import com.bridetia.healthapp.realm.dao.JourneyTaskCounter.Companion.isTaskDue
import com.bridetia.healthapp.realm.entity.GoalTask
import com.bridetia.healthapp.realm.entity.Journey
import io.realm.kotlin.types.RealmInstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A journey's days count its tasks completed from its start day on; a paused or archived journey stops counting there. */
@RunWith(RobolectricTestRunner::class)
class JourneyTaskCounterTest {
    private val day = 86_400L
    private val start = 1_750_032_000L // a midnight (the app keeps local times as UTC instants)
    private fun at(s: Long) = RealmInstant.from(s, 0)
    private fun done(s: Long) = GoalTask().apply { dt = at(s - s % day); is_completed = true; completed_dt = at(s) }

    @Test
    fun countsFromStartUntilPauseOrArchive() {
        val journey = Journey().apply { create_dt = at(start) }
        val open = GoalTask().apply { dt = at(start) }
        assertEquals(listOf(false, true, true, false),
            listOf(done(start - 3600), done(start + 3600), done(start + 5 * day), open).map { isTaskDue(it, journey) })
        // paused on day 2 (pause_dt), then archived on day 4 (end_dt): the pause bounds the count while it lasts
        journey.pause_dt = at(start + 2 * day)
        assertEquals(listOf(true, false), listOf(done(start + day), done(start + 3 * day)).map { isTaskDue(it, journey) })
        journey.pause_dt = null
        journey.end_dt = at(start + 4 * day)
        assertEquals(listOf(true, false), listOf(done(start + 3 * day), done(start + 5 * day)).map { isTaskDue(it, journey) })
    }
}
