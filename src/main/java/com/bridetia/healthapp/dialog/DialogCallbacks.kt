package com.bridetia.healthapp.dialog

import app.data.DateUtils
import com.bridetia.healthapp.realm.entity.Cadence
import com.bridetia.healthapp.ui.activity.GoalCreateActivity
import datetime.DateTime

/** The goal creator's repeat dialog result: the cadence and the date the repetition ends. */
class DialogCallbacks(val activity: GoalCreateActivity, val kind: Int) : (Cadence?, DateTime?) -> Unit {
    override fun invoke(cadence: Cadence?, endDate: DateTime?) {
        activity.goal.cadence = cadence
        activity.goal.repeatTime = endDate?.let { DateUtils.toRealmInstant(it) }
        activity.refreshRepeat()
    }
}
