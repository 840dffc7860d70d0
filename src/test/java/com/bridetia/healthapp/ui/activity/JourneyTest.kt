package com.bridetia.healthapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.RealmConfigs
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.*
import com.bridetia.healthapp.dialog.*
import com.bridetia.healthapp.idleUntil
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.resource.entry.IconEntry
import com.bridetia.healthapp.ui.fragment.IconFragment
import com.bridetia.healthapp.ui.fragment.MyJourneysFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** Journeys: a suggested and a custom journey are each started with two goals, followed in my journeys, archived and deleted with their goals. */
@RunWith(RobolectricTestRunner::class)
class JourneyTest {

    private fun idle(until: () -> Boolean = { false }) = idleUntil(100, 100, until)

    private val running = mutableListOf<ActivityController<*>>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().also { running += it }.get()

    /** As the host does, destroys the activities that finished. */
    private fun reap() = running.filter { it.get().isFinishing }.forEach { it.destroy(); running -= it }

    /** Taps [v] a moment after the last tap (its listener ignores taps within 500 ms of wall time). */
    private fun tap(v: View) { Thread.sleep(600); v.performClick() }

    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity.also { assertNotNull(it) }

    /** Lays the list out and clicks row [pos] (or the view [id] in it). */
    private fun clickRow(rv: RecyclerView, pos: Int, id: Int = View.NO_ID) {
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById<View>(id)!!).performClick()
        idle { true }
    }

    private fun stored(name: String) = RealmConfigs.getRealm().query(Journey::class, "name == $0", name).first().find()
    private fun goal(g: Goal) = RealmConfigs.getRealm().query(Goal::class, "primary_key == $0", g.primaryKey).first().find()

    /** Starts the journey in [edit]; the editor closes back to Home. */
    private fun start(edit: JourneyEditActivity) {
        val b = edit.binding as ActivityJourneyEditBinding
        assertTrue(b.btnStart.isEnabled)
        b.btnStart.performClick()
        idle { edit.isFinishing }
        assertTrue(edit.isFinishing)
        reap()
    }

    /** Picks [option] in the detail's menu and confirms. */
    private fun menu(detail: MyJourneyDetailActivity, option: Int) {
        tap((detail.binding as ActivityMyJourneyDetailBinding).ivMore)
        idle { true }
        (ShadowDialog.getLatestDialog() as JourneyDetailMoreDialog).findViewById<View>(option)!!.performClick()
        idle { true }
        (ShadowDialog.getLatestDialog() as OptionsDialog).binding.confirmButton.performClick()
    }

    @Test
    fun suggestedAndCustomJourneys() {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        val home = open<HomeActivity>(Intent(app, HomeActivity::class.java))
        // suggested: "Healthy journey" (resource journey 1: goal ideas 1 and 2, colour #7184F5), its description, its editor
        val sug = open<SuggestionJourneyActivity>(Intent(app, SuggestionJourneyActivity::class.java))
        idle { sug.journeyAdapter.data.isNotEmpty() }
        val pos = sug.journeyAdapter.data.indexOfFirst { (it as com.bridetia.healthapp.resource.entry.JourneyEntry).id == 1 }
        clickRow((sug.binding as ActivitySuggestionJourneyBinding).recyclerView, pos)
        val desc = open<JourneyDescActivity>(next(sug))
        idle { desc.journeyEntry.id == 1 }
        (desc.binding as ActivityJourneyDescBinding).layoutSaveButton.btnSave.performClick()
        val edit = open<JourneyEditActivity>(next(desc))
        // the goal ideas dialog opens by itself: add both ideas (their "+" buttons), confirm, start
        idle { (ShadowDialog.getLatestDialog() as? JourneyGoalSuggestDialog)?.adapter?.data?.isNotEmpty() == true }
        val ideas = ShadowDialog.getLatestDialog() as JourneyGoalSuggestDialog
        for (i in ideas.adapter.data.indices) clickRow(ideas.binding.recyclerView, i, R.id.btnAdd)
        ideas.binding.btnAdd.performClick()
        idle { true }
        start(edit)
        assertTrue(desc.isDestroyed && !home.isFinishing)

        // custom, from my journeys' "+": named, and three goals created from its list header's add
        val mine = open<MyJourneysActivity>(Intent(app, MyJourneysActivity::class.java))
        mine.binding.layoutAddBtn.btnSave.performClick()
        val custom = open<JourneyEditActivity>(next(mine))
        custom.customHeader.editText.setText("Evening calm")
        // its icon: the first of the icon sheet's first page
        tap((custom.binding as ActivityJourneyEditBinding).ivIcon)
        idle { custom.supportFragmentManager.findFragmentByTag(IconSelectDialog::class.java.name) != null }
        val sheet = custom.supportFragmentManager.findFragmentByTag(IconSelectDialog::class.java.name) as IconSelectDialog
        var page: IconFragment? = null
        idle { page = sheet.childFragmentManager.fragments.filterIsInstance<IconFragment>().firstOrNull { it.adapter.data.isNotEmpty() }; page != null }
        val icon = page!!.adapter.data[0] as IconEntry
        page!!.adapter.getOnItemClickListener()!!.onItemClick(page!!.adapter, page!!.binding.recyclerView, 0)
        idle { true }
        for (name in listOf("Read a page", "Stretch a bit", "Walk a mile")) {
            tap(custom.customHeader.addFrame)
            val create = open<GoalCreateActivity>(next(custom))
            create.binding.etName.setText(name)
            create.binding.layoutSaveButton.btnSave.performClick()
            idle { custom.adapter.data.any { (it as Goal).name == name } }
            reap()
        }
        // "my goals" lists the editor's goals; the two ticked stay, the third leaves
        tap((custom.binding as ActivityJourneyEditBinding).btnGoal)
        val picker = ShadowDialog.getLatestDialog() as JourneyMyGoalDialog
        idle { picker.goalAdapter.data.size == 3 }
        assertEquals(listOf("Read a page", "Stretch a bit", "Walk a mile"), picker.goalAdapter.data.map { (it as Goal).name })
        for (i in 0..1) clickRow(picker.binding.recyclerView, i, R.id.btnAdd)
        tap(picker.binding.addButton)
        idle { custom.adapter.data.size == 2 }
        assertEquals(listOf("Read a page", "Stretch a bit"), custom.adapter.data.map { (it as Goal).name })
        start(custom)
        assertTrue(mine.isDestroyed && !home.isFinishing)

        val journeys = listOf(stored("Healthy journey")!!, stored("Evening calm")!!)
        assertEquals("#7184F5", journeys[0].theme_color)
        assertEquals(listOf(1, 2), journeys[0].goals.map { it.id }.sorted())
        assertEquals(listOf("Read a page", "Stretch a bit"), journeys[1].goals.map { it.name }.sorted())
        assertEquals(icon.name, journeys[1].iconName)
        // my journeys (opened again from Home) lists both; each card opens its detail with its progress; archived, then deleted with its goals
        val shown = open<MyJourneysActivity>(Intent(app, MyJourneysActivity::class.java))
        val list = { shown.supportFragmentManager.fragments.filterIsInstance<MyJourneysFragment>().first { it.status == 0 } }
        for (j in journeys) {
            val goals = j.goals.toList()
            idle { list().adapter.data.any { (it as Journey).primaryKey == j.primaryKey } }
            clickRow(list().binding.recyclerView, list().adapter.data.indexOfFirst { (it as Journey).primaryKey == j.primaryKey })
            val detail = open<MyJourneyDetailActivity>(next(shown))
            idle { detail.headerBinding.tvJourneyDay.text.isNotEmpty() }
            assertTrue(detail.headerBinding.tvJourneyDay.text.startsWith("0/7"))
            menu(detail, R.id.tvArchive)
            idle { stored(j.name)?.journeyStatus == 1 }
            assertEquals(listOf(1, 1), goals.map { goal(it)!!.goalStatus })
            menu(detail, R.id.tvDelete)
            idle { stored(j.name) == null }
            assertNull(stored(j.name))
            assertTrue(goals.all { goal(it) == null })
            detail.finish(); reap()
        }
        running.forEach { it.get().finish() }; reap()
    }
}
