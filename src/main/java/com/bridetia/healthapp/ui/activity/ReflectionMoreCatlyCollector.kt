/*
 * Looks up the CatlyDay stored for the current day and watches it while the activity is visible. A
 * RealmInstant is built from the current instant and time zone, and the first CatlyDay whose dt
 * equals it is turned into a flow. Because the query is an exact equality, a stored dt must match
 * this computed instant to be found. repeatOnLifecycle runs ReflectionMoreCatlyDayObserver each
 * time the activity reaches STARTED and cancels it on stop.
 */
package com.bridetia.healthapp.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bridetia.healthapp.realm.entity.CatlyDay
import app.data.DateUtils
import app.data.RealmConfigs as RealmHolder
import java.time.Clock

internal class ReflectionMoreCatlyCollector(
    private val activity: ReflectionMoreActivity
) {

    suspend operator fun invoke() {
        val realm = RealmHolder.getRealm()
        val timeZone = bg.d0_2.a()
        val startDay = DateUtils.toRealmInstant(
            n6.a_2.W(
                androidx.activity.b_2.e(bg.v_2(Clock.systemUTC().instant()), timeZone, 0, 0, 0),
                kotlinx.datetime.TimeZone.UTC
            )
        )

        val c = realm.query(
            CatlyDay::class,
            "dt == $0",
            startDay
        ).first().asFlow(null)
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ReflectionMoreCatlyDayObserver(c, activity)()
        }
    }
}
