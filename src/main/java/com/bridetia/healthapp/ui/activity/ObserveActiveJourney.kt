/*
 * Watches the newest journey whose status is 0 or 2 as a Realm flow and feeds each emission to a
 * k_2 collector built with the scope, 1 and the profile activity.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.Journey
import app.data.RealmConfigs
import kotlinx.coroutines.CoroutineScope
import io.realm.kotlin.query.Sort as SortOrder

class ObserveActiveJourney(private val activity: ProfileActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Results are sorted by create_dt in descending order, so first() targets the most recent
        // matching journey. The collect call suspends for as long as the flow keeps emitting.
        RealmConfigs.getRealm().L(Journey::class, "journey_status == 0 || journey_status == 2", *emptyArray<Any>()).o("create_dt", SortOrder.DESCENDING).first().asFlow(null).collect(
            androidx.work.impl.constraints.k_2(coroutineScope, 1, activity)
        )
    }
}
