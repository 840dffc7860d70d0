package com.bridetia.healthapp.dialog

import android.os.Looper
import android.widget.TextView
import app.data.RealmConfigs
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentHomeBinding
import com.bridetia.healthapp.databinding.LayoutGoalHistoryMoodBinding
import com.bridetia.healthapp.idleUntil
import com.bridetia.healthapp.realm.entity.MoodModel
import com.bridetia.healthapp.ui.activity.GoalHistoryActivity
import com.bridetia.healthapp.ui.activity.HomeActivity
import com.bridetia.healthapp.ui.fragment.HomeFragment
import com.orhanobut.hawk.Hawk
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.time.Duration
import kotlin.time.Duration.Companion.days

/** Home: after the guide and an hour since the last check-in, Home asks the mood; the chosen mood is kept for today. */
@RunWith(RobolectricTestRunner::class)
class MoodCollectDialogTest {

    @Test
    fun moodCheckInIsSaved() {
        StandInServer.start()
        Hawk.put("home_guide", true)
        Hawk.put("key_last_show_mood_time", Clock.System.now() - 1.days)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog() as MoodCollectDialog
        dialog.binding.slider.value = 4f
        dialog.binding.confirmLayout.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(dialog.isShowing)
        val moods = RealmConfigs.getRealm().query(MoodModel::class, "TRUEPREDICATE").find()
        assertEquals(4, moods.last().values.last().value)
        assertFalse(home.shouldShowMood(true))

        // Home's history lists today's check-in at its time, on the default 12-hour clock
        ((home.fragments[0] as HomeFragment).binding as FragmentHomeBinding).layoutHeader.ivHistory.performClick()
        val history = Robolectric.buildActivity(GoalHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        history.binding.tvToday.performClick()
        idleUntil { history.getMoodAdapter().data.isNotEmpty() }
        val rv = (history.moodBinding.value as LayoutGoalHistoryMoodBinding).recyclerView
        rv.measure(0, 0); rv.layout(0, 0, 1080, 400)
        val time = history.getMoodAdapter().getViewByPosition(0, R.id.tvTime) as TextView
        assertTrue(time.text.toString(), Regex("\\d{1,2}:\\d{2} (AM|PM)").matches(time.text))
    }
}
