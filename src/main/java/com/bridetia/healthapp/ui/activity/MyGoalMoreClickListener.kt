package com.bridetia.healthapp.ui.activity

import app.data.RealmConfigs
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.realm.dao.JourneyTransaction
import com.bridetia.healthapp.realm.entity.Journey

/** The confirmed state toggle of a journey's detail menu: [start] starts the journey, otherwise it goes back to not started. */
class MyGoalMoreClickListener(
    private val activity: MyJourneyDetailActivity,
    private val journey: Journey,
    private val start: Boolean,
) : () -> Any? {
    override fun invoke(): Any? {
        RealmConfigs.getRealm().writeBlocking(JourneyTransaction(journey, if (start) 0 else 2))
        AnalyticsStore.getInstance().recordTimestamp()
        activity.requestData()
        return Unit
    }
}
