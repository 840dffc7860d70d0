package com.bridetia.healthapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.RealmConfigs
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.*
import com.bridetia.healthapp.dialog.*
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.time.Duration

/** Job 8 (journeys): a suggested journey is started with its goal ideas, its progress shown. */
@RunWith(RobolectricTestRunner::class)
class JourneyTest {

    private fun idle(until: () -> Boolean = { false }) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity.also { assertNotNull(it) }

    /** Lays the list out (the plain layouts name no layout manager) and clicks row [pos] (or the view [id] in it). */
    private fun clickRow(rv: RecyclerView, pos: Int, id: Int = View.NO_ID) {
        if (rv.layoutManager == null) rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(rv.context)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById<View>(id)!!).performClick()
        idle { true }
    }

    private fun stored(id: Int) = RealmConfigs.getRealm().query(Journey::class, "id == $0", id).find()

    @Test
    fun suggestedJourneyLifecycle() {
        StandInServer.start()
        // the suggestions list: pick "Healthy journey" (resource journey 1: goal ideas 1 and 2, colour #7184F5)
        val sug = Robolectric.buildActivity(SuggestionJourneyActivity::class.java).setup().get()
        idle { sug.journeyAdapter.data.isNotEmpty() }
        val pos = sug.journeyAdapter.data.indexOfFirst { (it as com.bridetia.healthapp.resource.entry.JourneyEntry).id == 1 }
        clickRow((sug.binding as ActivitySuggestionJourneyBinding).recyclerView, pos)
        // its description; "start" opens the editor for it
        val desc = open<JourneyDescActivity>(next(sug))
        idle { desc.journeyEntry.id == 1 }
        (desc.binding as ActivityJourneyDescBinding).layoutSaveButton.btnSave.performClick()
        val edit = open<JourneyEditActivity>(next(desc))
        // the goal ideas dialog opens by itself: add both ideas (their "+" buttons), confirm
        idle { (ShadowDialog.getLatestDialog() as? JourneyGoalSuggestDialog)?.adapter?.data?.isNotEmpty() == true }
        val ideas = ShadowDialog.getLatestDialog() as JourneyGoalSuggestDialog
        for (i in ideas.adapter.data.indices) {
            ideas.adapter.getOnItemChildClickListener()!!.onItemChildClick(ideas.adapter, View(edit).apply { id = R.id.btnAdd }, i)
            idle { true }
        }
        ideas.binding.btnAdd.performClick()
        idle { true }
        val editBinding = edit.binding as ActivityJourneyEditBinding
        assertTrue(editBinding.btnStart.isEnabled)
        editBinding.btnStart.performClick()
        idle { stored(1).isNotEmpty() }

        val journey = stored(1).single()
        assertEquals("Healthy journey", journey.name)
        assertEquals("#7184F5", journey.theme_color)
        assertEquals(listOf(1, 2), journey.goals.map { it.id }.sorted())
        RealmConfigs.getRealm().writeBlocking { findLatest(journey)?.let { delete(it) } }
    }
}
