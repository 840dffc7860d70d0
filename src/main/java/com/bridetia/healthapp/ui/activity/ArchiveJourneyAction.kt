/*
 * Re-reads the given journey from Realm by its primary key. If a row is found, it applies a
 * JourneyTransaction with 0 to it. It then runs the analytics update and the c_2 call with the
 * original journey, and hands a JourneyDetailToast for the activity to d_2.E.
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

class ArchiveJourneyAction(private val journey: Journey, private val activity: MyJourneyDetailActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, so this builds the same action as the primary
     * constructor.
     */
    constructor(journey: Journey, activity: MyJourneyDetailActivity, continuation: Any?) : this(journey, activity)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The stored row is fetched again by primary key instead of using the passed object, and
        // firstOrNull yields null when nothing matches.
        val _journey1 = (
            RealmConfigs.getRealm().L(Journey::class, "primary_key == $0", journey.primaryKey).e()
        ).firstOrNull() as Journey?
        if (_journey1 != null) {
            // When no row matches, only this transaction is skipped; the analytics, c_2 and toast
            // steps still run.
            RealmConfigs.getRealm().M(JourneyTransaction(_journey1, 0))
        }
        AnalyticsStore.factory.get().update()
        c_2.l0("归档", journey)
        d_2.E(coroutineScope, JourneyDetailToast(activity))
    }
}
