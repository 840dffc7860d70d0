/*
 * Queries the Journey whose primary key matches the activity's journeyId and hands each result the
 * flow emits to loadJourneyDetail. invoke stays suspended while the flow emits, and collectLatest
 * drops an unfinished handler when a newer result arrives.
 */
package com.bridetia.healthapp.ui.activity

import bson.ObjectIdValue
import com.bridetia.healthapp.realm.entity.Journey
import app.data.RealmConfigs
import kotlinx.coroutines.flow.collectLatest

class MyJourneyDetailLoadCoroutine(
    private val activity: MyJourneyDetailActivity
) {
    suspend operator fun invoke() {
        RealmConfigs.getRealm().L(Journey::class,
            "primary_key == $0",
            ObjectIdValue(activity.journeyId))
            .asFlow(null).collectLatest { activity.loadJourneyDetail(it) }
    }


}
