/*
 * Finds the stored Journey with the same primary key and runs JourneyTransaction(it, 1) on it in a
 * blocking Realm write. It then calls c_2.l0, refreshes AnalyticsStore and shows a toast through
 * onJourneyPaused. JourneyPauseContinuation wraps this as a suspend function value over a
 * CoroutineScope.
 */
package com.bridetia.healthapp.ui.activity

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.JourneyTaskCounter
import com.bridetia.healthapp.realm.dao.JourneyTransaction
import com.bridetia.healthapp.realm.entity.Journey
import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope

/** 暂停旅程 */
suspend fun CoroutineScope.pauseJourney(journey: Journey, activity: MyJourneyDetailActivity) {
    // Only the passed journey's primaryKey is used for the lookup; if no row matches, the write is
    // skipped but the steps after it still run.
    RealmConfigs.getRealm()
        .query(
            Journey::class,
            "primary_key == $0",
            journey.primaryKey
        ).find().firstOrNull()?.let {
            RealmConfigs.getRealm().writeBlocking(
                JourneyTransaction(it, 1)
            )
        }
    c_2.l0("暂停", journey)
    AnalyticsStore.factory.getInstance().update()
    d_2.E(this) { activity.onJourneyPaused() }
}

/** The journey was paused: confirm it to the user. */
fun MyJourneyDetailActivity.onJourneyPaused() = showJourneyToast()

/** The coroutine the journey menu launches to pause [journey]. */
class JourneyPauseContinuation(
    val journey: Journey,
    val activity: MyJourneyDetailActivity,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    // Runs pauseJourney on the given scope with the journey and activity this object holds.
    override suspend fun invoke(scope: CoroutineScope) = scope.pauseJourney(journey, activity)
}
