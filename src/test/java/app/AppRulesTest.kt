package app

import app.common.ActivityStack2
import app.data.RealmConfigs
import app.data.DateUtils
import app.drawable.RingProgressDrawable
import app.support.AppUtils2
import com.bridetia.healthapp.R
import com.bridetia.healthapp.realm.entity.Counter
import com.bridetia.healthapp.realm.dao.DaoFactory
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.User
import io.realm.kotlin.Realm
import io.realm.kotlin.internal.h1_2
import io.realm.kotlin.types.RealmInstant
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The day, goal-task and counter rules the goal, history and reminder jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class AppRulesTest {
    private val today: LocalDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    private fun dayAt(date: LocalDate, h: Int = 0) = LocalDateTime(date, LocalTime(h, 0)).toInstant(TimeZone.UTC)

    @Test
    fun daysAreLocalWallClockKeptAsUtc() {
        assertEquals(dayAt(today, 9), ActivityStack2.todayAt(9, 0, 0))
        assertEquals(today.plus(DatePeriod(days = 1)), ActivityStack2.shiftedDate(0, 0, 1))
        assertEquals(today, DateUtils.toLocalDate(ActivityStack2.todayAt(23, 59, 59)))
        assertEquals("2024/3/5", DateUtils.formatDate(Instant.parse("2024-03-05T23:30:00Z")))
    }

    @Test
    fun realmInstantsRoundTrip() {
        val instant = Instant.fromEpochSeconds(1_700_000_000, 250)
        val stored = DateUtils.toRealmInstant(instant)
        assertEquals(RealmInstant.from(1_700_000_000, 250), stored)
        assertEquals(instant, DateUtils.toInstant(stored))
    }

    @Test
    fun relativeDayLabels() {
        val context = RuntimeEnvironment.getApplication()
        fun label(date: LocalDate) = DateUtils.formatRelativeDate(context, dayAt(date, 8))
        val md = { d: LocalDate -> "${d.monthNumber}/${d.dayOfMonth}" }
        val yesterday = today.plus(DatePeriod(days = -1))
        val tomorrow = today.plus(DatePeriod(days = 1))
        assertEquals(context.getString(R.string.translation_a_100) + " " + md(yesterday), label(yesterday))
        assertEquals(context.getString(R.string.translation_a_99) + " " + md(today), label(today))
        assertEquals(context.getString(R.string.translation_a_98) + " " + md(tomorrow), label(tomorrow))
        // a date a month back is days away, not the day before
        val monthAgo = today.plus(DatePeriod(months = -1))
        assertEquals(md(monthAgo), label(monthAgo))
        assertTrue(DateUtils.isTodayOrLater(today))
        assertFalse(DateUtils.isTodayOrLater(yesterday))
    }

    @Test
    fun todaysTaskCopiesItsGoalAndKeepsCounts() {
        val goal = Goal().apply {
            name = "Drink water"
            iconName = "a_0113"
            counter = Counter().apply { target = 8 }
        }
        val task = AppUtils2.toGoalTask(goal)
        assertEquals(DateUtils.toRealmInstant(ActivityStack2.todayAt(0, 0, 0)), task.dt)
        assertEquals(goal.primaryKey, task.related_id)
        assertEquals("Drink water", task.name)
        assertEquals("a_0113", task.icon_name)
        assertEquals(8, task.counter!!.target)
        assertEquals(0, task.counter!!.current)
        assertFalse(task.is_completed)

        task.counter!!.current = 6
        goal.counter = Counter().apply { target = 4 }
        goal.name = "Drink tea"
        AppUtils2.updateTask(goal, task)
        assertEquals("Drink tea", task.name)
        assertEquals(4, task.counter!!.current)
        goal.counter = null
        AppUtils2.updateTask(goal, task)
        assertNull(task.counter)
    }

    @Test
    fun progressRingSweepsByPercent() {
        val ring = RingProgressDrawable()
        ring.progress = 25
        ring.updateSweep()
        assertEquals(90f, ring.sweepAngle, 0f)
        ring.progress = 140
        ring.updateSweep()
        assertEquals(360f, ring.sweepAngle, 0f)
    }

    @Test
    fun coinBalanceIsTheUsersRow() {
        val context = RuntimeEnvironment.getApplication()
        val config = hc.c_2(setOf(User::class)).apply {
            name("coins.realm")
            directory = File(context.filesDir, "realm").absolutePath
        }.build()
        RealmConfigs.realm = Realm.open(config) as h1_2
        assertEquals(0L, DaoFactory.getAmount())
        RealmConfigs.getRealm().writeBlocking { copyToRealm(User().apply { cat_coin = 42 }) }
        assertEquals(42L, DaoFactory.getAmount())
        RealmConfigs.getRealm().close()
        RealmConfigs.realm = null
    }
}
