/*
 * Re-reads the journey by primary key, and if it is stored, runs a blocking write and updates its
 * task count. It then refreshes the analytics store and, depending on isPause, records a labelled
 * event and launches a follow-up step in the given scope. JourneyResumeToggleCoroutine wraps the
 * call as a suspend lambda that receives that scope.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.JourneyTaskCounter
import com.bridetia.healthapp.realm.dao.JourneyTransaction
import com.bridetia.healthapp.realm.entity.Journey
import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope

suspend fun MyJourneyDetailActivity.journeyResumeToggle(journey: Journey, isPause: Boolean, scope: CoroutineScope) {
    // With no row for this primary key, the write and the task count update are skipped, but the
    // refresh and the event branch still run.
    val storedJourney = RealmConfigs.getRealm().query(Journey::class, "primary_key == $0", journey.primaryKey).find().firstOrNull()
    if (storedJourney != null) {
        RealmConfigs.getRealm().writeBlocking(JourneyTransaction(storedJourney, 2))
        JourneyTaskCounter.updateTaskCount(journey)
    }
    AnalyticsStore.factory.getInstance().refresh()

    // isPause true takes the first branch, which launches MyJourneyDetailErrorCoroutine; otherwise
    // showJourneyDetailMessage is launched with this activity.
    if (isPause) {
        com.bumptech.glide.c_2.n0("旅程详情更多_继续旅程")
        com.bumptech.glide.c_2.l0("继续", journey)
        com.bumptech.glide.d_2.E(scope) { MyJourneyDetailErrorCoroutine() }
    }
    else {
        com.bumptech.glide.c_2.n0("旅程详情更多_恢复旅程")
        com.bumptech.glide.c_2.l0("恢复", journey)
        com.bumptech.glide.d_2.E(scope) { showJourneyDetailMessage(this@journeyResumeToggle) }
    }
}

/** The coroutine the journey menu launches for [journeyResumeToggle]. */
class JourneyResumeToggleCoroutine(
    val journey: Journey,
    val isPause: Boolean,
    val activity: MyJourneyDetailActivity,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.journeyResumeToggle(journey, isPause, scope)
}
