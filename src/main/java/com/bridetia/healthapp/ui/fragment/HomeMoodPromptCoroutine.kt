package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.ui.activity.HomeActivity
import app.common.RealmRuntime
import kotlinx.coroutines.CoroutineScope
import support.toInstant
import datetime.DateTime
import datetime.TimeZoneId
import java.time.Clock

class HomeMoodPromptCoroutine(private val showMood: Boolean) : (suspend CoroutineScope.() -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        RealmDao.lock.refresh()
        val user = RealmDao.getCurrentUser()
        if (user != null && showMood) {
            val lastMoodTime = user.endTime
            if (lastMoodTime != null) {
                val now = DateTime(Clock.systemUTC().instant())
                // local wall-clock time read back as UTC seconds
                val nowSeconds = RealmRuntime.toLocalDateTime(TimeZoneId, now).toInstant(TimeZoneId.UTC).instant.epochSecond
                val lastMoodSeconds = lastMoodTime.epochSeconds
                if (lastMoodSeconds - nowSeconds <= 0) {
                    HomeActivity.initialized = true
                }
            }
        }
    }
}
