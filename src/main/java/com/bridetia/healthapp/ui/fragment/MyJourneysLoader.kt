/*
 * Refreshes the task count on every journey the query returns once, then collects the same query
 * as a flow and passes each result to the fragment. Because collect suspends while the flow is
 * active, invoke does not return until its coroutine is cancelled.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.JourneyTaskCounter

class MyJourneysLoader(private val fragment: MyJourneysFragment) {
        suspend operator fun invoke() {
            with(MyJourneysFragment) { fragment.queryJourneys() }.find().forEach { journey ->
                JourneyTaskCounter.updateTaskCount(journey)
            }
            with(MyJourneysFragment) { fragment.queryJourneys() }.asFlow().collect { fragment.collectJourneyList(it) }
        }
    }
