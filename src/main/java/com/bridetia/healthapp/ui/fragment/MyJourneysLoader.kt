package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.JourneyTaskCounter

class MyJourneysLoader(private val fragment: MyJourneysFragment) {
        suspend operator fun invoke() {
            queryJourneys(fragment).find().forEach { journey ->
                JourneyTaskCounter.lock.reset()
                JourneyTaskCounter.updateTaskCount(journey)
            }
            queryJourneys(fragment).asFlow().collect { fragment.collectJourneyList(it) }
        }
    }
