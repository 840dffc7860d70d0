/*
 * Coroutine body that opens the Realm, loads the current user, and sets HomeActivity.initialized
 * when showMood is true and the user's endTime is at or before now.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.ui.activity.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import datetime.DateTime
import java.time.Clock

class HomeMoodPromptCoroutine(private val showMood: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.data.RealmConfigs.getRealm()
        val user = RealmDao.getCurrentUser()
        if (user != null && showMood) {
            val lastMoodTime = user.endTime
            if (lastMoodTime != null) {
                val now = DateTime(Clock.systemUTC().instant())
                // local wall-clock time read back as UTC seconds
                val nowSeconds = now.toLocalDateTime(TimeZone.currentSystemDefault()).toInstant(TimeZone.UTC).epochSeconds
                val lastMoodSeconds = lastMoodTime.epochSeconds
                // A zero or negative difference means endTime has passed. For example, endTime
                // 1000 s and now 1200 s gives -200, so the flag is set. A null user, false
                // showMood or null endTime leave the flag unchanged.
                if (lastMoodSeconds - nowSeconds <= 0) {
                    HomeActivity.initialized = true
                }
            }
        }
    }
}
