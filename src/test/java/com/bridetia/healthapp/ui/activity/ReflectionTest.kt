package com.bridetia.healthapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.RealmConfigs
import com.bridetia.healthapp.StringResources
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.*
import com.bridetia.healthapp.idleUntil
import com.bridetia.healthapp.waitFor
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.ui.fragment.ReflectionAnswerFragment
import com.bridetia.healthapp.ui.fragment.ReflectionStepFragment
import com.bridetia.healthapp.ui.fragment.ReflectionSummarizeFragment
import com.bridetia.healthapp.ui.fragment.ToolFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Reflection: from Home's Tool tab a step, summary or simple reflection is answered and kept; "more" lists a category. */
@RunWith(RobolectricTestRunner::class)
class ReflectionTest {

    private fun settle(until: () -> Boolean = { false }) = idleUntil(100, 100, until)

    private val opened = mutableListOf<ActivityController<*>>()

    /** A new day: no reflection kept, none counted today. */
    private fun newDay() = RealmConfigs.getRealm().writeBlocking {
        delete(Reflection::class)
        query(CatlyDay::class).find().forEach { it.reflection_completed_count = 0 }
    }

    /** The screens opened here are closed (a result goes to the first one open) and the day is new again. */
    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        newDay()
    }

    /** Scrolls [rv] to row [pos], lays it out as a screen would (the plain rows fill it) and returns the row's view. */
    private fun row(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().also { opened += it }.get()
    }

    /** Home -> Tool tab -> the reflection card: the categories screen, its list laid out. */
    private fun reflections(): ReflectionActivity {
        StandInServer.start()
        newDay()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().also { opened += it }.get()
        home.selectTab(3, false)
        val tool = home.fragments[3] as ToolFragment
        settle { tool.viewModel.data.size == 2 }
        row((tool.binding as FragmentToolBinding).recyclerView, 1).performClick()
        val screen = next<ReflectionActivity>(home)
        settle { screen.adapter.data.isNotEmpty() }
        row((screen.binding as ActivityReflectionBinding).recyclerView, 0)
        return screen
    }

    /** The card of reflection [id] in its category. */
    private fun card(screen: ReflectionActivity, id: Int): View {
        val category = screen.categories.indexOfFirst { c -> c.reflections.any { it.id == id } }
        val inner = row((screen.binding as ActivityReflectionBinding).recyclerView, category).findViewById<RecyclerView>(ViewIds.recyclerView)!!
        return row(inner, (inner.adapter as adapter.ReflectionProvider).data.indexOfFirst { (it as ReflectionEntry).id == id })
    }

    private fun kept(type: Int) = RealmConfigs.getRealm().query(Reflection::class, "type == $0", type).find()

    /** The reflection [id]'s card tapped: the steps opened, their pages built. */
    private fun steps(screen: ReflectionActivity, id: Int): Pair<ReflectionStepActivity, NavHostFragment> {
        card(screen, id).performClick()
        val step = next<ReflectionStepActivity>(screen)
        val host = step.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_reflection) as NavHostFragment
        settle { (host.childFragmentManager.primaryNavigationFragment as ReflectionStepFragment).fragments.size == 2 }
        return step to host
    }

    /** Step page [i]'s answer written and "next" tapped. */
    private fun answer(host: NavHostFragment, i: Int, text: String) {
        val steps = host.childFragmentManager.primaryNavigationFragment as ReflectionStepFragment
        fun page() = (steps.fragments[i] as ReflectionAnswerFragment).binding as FragmentReflectionAnswerBinding
        settle { runCatching { page().btnNext.hasOnClickListeners() }.getOrDefault(false) }
        page().etAnswer.setText(text)
        page().btnNext.performClick()
    }

    /** The texts of the views [id] in [v]. */
    private fun texts(v: View, id: Int): List<String> =
        (if (v.id == id && v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it), id) } } ?: emptyList())

    /** Waits for the reward shown over [screen] to say [count] reflections done today. */
    private fun reward(screen: ReflectionActivity, count: Int) {
        val said = screen.getString(StringResources.translation_a_477, "$count")
        var shown = emptyList<String>()
        settle { texts(screen.window.decorView, ViewIds.tvTodayCount).ifEmpty { shown }.also { shown = it }.contains(said) }
        assertEquals(said, shown.lastOrNull())
    }

    @Test
    fun stepReflectionAnsweredAndKept() {
        val screen = reflections()
        val (step, host) = steps(screen, 2)
        val steps = host.childFragmentManager.primaryNavigationFragment as ReflectionStepFragment
        // an empty answer doesn't move on
        answer(host, 0, "")
        settle()
        assertEquals(0, steps.binding.viewPager.currentItem)
        answer(host, 0, "Patience")
        // the system back on the second page steps back to the first
        step.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(0, steps.binding.viewPager.currentItem)
        assertEquals(false, step.isFinishing)
        answer(host, 0, "Patience")
        answer(host, 1, "Practice daily")
        settle { step.isFinishing }

        val kept = kept(1).single { it.id == 2 }
        assertEquals(listOf("Patience", "Practice daily"), kept.questions.map { it!!.answer })
    }

    @Test
    fun summaryListsTheAnswersKeepsThemAndTodayIsCounted() {
        val screen = reflections()
        val (learning, learningHost) = steps(screen, 2)
        answer(learningHost, 0, "Patience")
        answer(learningHost, 1, "Practice daily")
        settle { learning.isFinishing }
        reward(screen, 1)

        val (step, host) = steps(screen, 3)
        answer(host, 0, "Finished the book")
        answer(host, 1, "Read every evening")
        val summary = waitFor { host.childFragmentManager.primaryNavigationFragment as? ReflectionSummarizeFragment }!!
        val list = (summary.binding as ActivityReflectionSummarizeBinding).recyclerView
        settle { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("What went best this week?" to "Finished the book", "What will you improve next week?" to "Read every evening"),
            (0..1).map { row(list, it).let { r -> texts(r, ViewIds.tvTitle).single() to texts(r, ViewIds.tvAnswer).single() } })

        (summary.binding as ActivityReflectionSummarizeBinding).btnStart.performClick()
        settle { step.isFinishing }
        assertEquals(listOf("Finished the book", "Read every evening"), kept(1).single { it.id == 3 }.questions.map { it!!.answer })
        reward(screen, 2)
    }

    @Test
    fun simpleReflectionAnsweredAndShown() {
        val screen = reflections()
        card(screen, 1).performClick()
        val simple = next<ReflectionSimpleActivity>(screen)
        val edit = (simple.binding as ActivitySimpleReflectionBinding).reflectionEdit
        edit.getElements()[0].setText("Slept well")
        settle { edit.getElements().size > 1 }
        edit.getElements()[1].setText("Walked")
        settle()
        (simple.binding as ActivitySimpleReflectionBinding).completeButton.performClick()
        settle { simple.isFinishing }
        assertEquals(listOf("Slept well", "Walked"), kept(0).single().questions.map { it!!.answer })

        // opened again, today's reflection shows what was written
        card(screen, 1).performClick()
        val again = (next<ReflectionSimpleActivity>(screen).binding as ActivitySimpleReflectionBinding).reflectionEdit
        assertEquals(listOf("Slept well", "Walked"), again.getElements().map { it.text.toString() }.filter { it.isNotEmpty() })
    }

    @Test
    fun moreListsTheCategory() {
        val screen = reflections()
        row((screen.binding as ActivityReflectionBinding).recyclerView, 0).findViewById<View>(ViewIds.tvMore)!!.performClick()
        val more = next<ReflectionMoreActivity>(screen)
        settle { more.adapter.data.isNotEmpty() }
        // category 1 of the bundled data holds reflections 1 and 2
        assertEquals(listOf(1, 2), more.adapter.data.map { (it as ReflectionEntry).id })
    }
}
