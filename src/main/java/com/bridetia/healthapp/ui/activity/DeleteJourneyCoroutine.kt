/*
 * Looks up the stored journey that has the given journey's primary key, hands it with the value 3
 * to a JourneyTransaction, refreshes AnalyticsStore, and passes a callback that shows the journey
 * toast on the activity. The class wraps this function as a suspend lambda for callers that launch
 * it.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.JourneyTaskCounter
import com.bridetia.healthapp.realm.dao.JourneyTransaction
import com.bridetia.healthapp.realm.entity.Journey
import kotlinx.coroutines.CoroutineScope
import app.data.RealmConfigs

internal fun CoroutineScope.DeleteJourneyCoroutine(journey: Journey, activity: MyJourneyDetailActivity) {
    // A journey is handed to the transaction only if the primary-key query still finds it. If no
    // record matches, firstOrNull yields null and the whole step is skipped.
    RealmConfigs.getRealm().L(Journey::class, "primary_key == $0", journey.primaryKey).e().firstOrNull()?.let {
        RealmConfigs.getRealm().M(JourneyTransaction(it, 3))
    }
    AnalyticsStore.instance.refresh()

    com.bumptech.glide.c_2.l0("删除", journey)
    com.bumptech.glide.d_2.E(this) { activity.showJourneyToast() }
}

/** The coroutine the journey menu launches to delete [journey]. */
class DeleteJourneyCoroutine(
    val journey: Journey,
    val activity: MyJourneyDetailActivity,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to the extension function with the stored journey and activity. The continuation
     * constructor argument is not kept.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.DeleteJourneyCoroutine(journey, activity)
}
