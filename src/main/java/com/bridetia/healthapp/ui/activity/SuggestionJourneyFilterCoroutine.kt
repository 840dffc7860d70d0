/*
 * Adds loaded journey entries to the activity and shows only those whose id matches no existing
 * journey.
 */
package com.bridetia.healthapp.ui.activity

import androidx.activity.o_2
import com.bridetia.healthapp.resource.entry.JourneyEntry
import kotlinx.coroutines.CoroutineScope

class SuggestionJourneyFilterCoroutine(
    private val activity: SuggestionJourneyActivity,
    private val data: List<JourneyEntry>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Appends rather than replaces, so repeated calls with the same data duplicate entries.
        activity.entries.addAll(data)
        // E.g. entries with ids 1, 2, 3 and a journey with id 2 leave 1 and 3.
        val filteredList = activity.entries.filter { entry ->
            activity.journeys.find { journey -> journey.id == entry.id } == null
        }
        activity.journeyAdapter.setList(filteredList)
        // Queued on the view, so o_2 runs after this list is set.
        activity.binding.recyclerView.post(o_2(activity, 17))
    }
}
