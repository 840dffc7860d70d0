/*
 * Loads every JourneyEntry from the resource realm, ordered by its sort field ascending. It copies
 * each entry out of the realm and hands the list to SuggestionJourneyFilterCoroutine; an empty
 * query yields an empty list.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.JourneyEntry
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.CoroutineScope
import resourcedb.ResourceRealm.realm as resourceRealm
import app.repository.JourneyRepository as JourneyEntryStore

fun SuggestionJourneyLoadAction(activity: SuggestionJourneyActivity): suspend CoroutineScope.() -> Unit = {
    JourneyEntryStore.getInstance()
    val req = mutableListOf<JourneyEntry>()
    for (journey in resourceRealm().query<JourneyEntry>().sort("sort", Sort.ASCENDING).find()) {
        // copyFromRealm gives an unmanaged copy that is not tied to the realm.
        req += journey.copyFromRealm()
    }
    com.bumptech.glide.d_2.E(this, SuggestionJourneyFilterCoroutine(activity, req))
}
