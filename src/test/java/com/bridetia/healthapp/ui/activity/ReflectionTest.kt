package com.bridetia.healthapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.RealmConfigs
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.*
import com.bridetia.healthapp.idleUntil
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.ui.fragment.ReflectionAnswerFragment
import com.bridetia.healthapp.ui.fragment.ReflectionStepFragment
import com.bridetia.healthapp.ui.fragment.ToolFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 9 (reflection): from Home's Tool tab a step or a simple reflection is answered and kept; "more" lists a category. */
@RunWith(RobolectricTestRunner::class)
class ReflectionTest {

    private fun settle(until: () -> Boolean = { false }) = idleUntil(100, 100, until)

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
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** Home -> Tool tab -> the reflection card: the categories screen, its list laid out. */
    private fun reflections(): ReflectionActivity {
        StandInServer.start()
        RealmConfigs.getRealm().writeBlocking { delete(Reflection::class) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.selectTab(3, false)
        val tool = home.fragments[3] as ToolFragment
        settle { tool.viewModel.data.size == 2 }
        row((tool.binding as FragmentToolBinding).recyclerView, 1).performClick()
        val screen = next<ReflectionActivity>(home)
        settle { screen.adapter.data.isNotEmpty() }
        row((screen.binding as ActivityReflectionBinding).recyclerView, 0)
        return screen
    }

    /** The card of reflection [id] in the first category. */
    private fun card(screen: ReflectionActivity, id: Int): View {
        val inner = row((screen.binding as ActivityReflectionBinding).recyclerView, 0).findViewById<RecyclerView>(ViewIds.recyclerView)!!
        return row(inner, (inner.adapter as adapter.ReflectionProvider).data.indexOfFirst { (it as ReflectionEntry).id == id })
    }

    private fun kept(type: Int) = RealmConfigs.getRealm().query(Reflection::class, "type == $0", type).find()

    @Test
    fun stepReflectionAnsweredAndKept() {
        val screen = reflections()
        card(screen, 2).performClick()
        val step = next<ReflectionStepActivity>(screen)
        val host = step.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_reflection) as NavHostFragment
        val steps = host.childFragmentManager.primaryNavigationFragment as ReflectionStepFragment
        settle { steps.fragments.size == 2 }
        fun page(i: Int) = (steps.fragments[i] as ReflectionAnswerFragment).binding as FragmentReflectionAnswerBinding
        // an empty answer doesn't move on
        settle { runCatching { page(0).btnNext.hasOnClickListeners() }.getOrDefault(false) }
        page(0).btnNext.performClick()
        settle()
        assertEquals(0, steps.binding.viewPager.currentItem)
        page(0).etAnswer.setText("Patience")
        page(0).btnNext.performClick()
        settle { runCatching { page(1).btnNext.hasOnClickListeners() }.getOrDefault(false) }
        page(1).etAnswer.setText("Practice daily")
        page(1).btnNext.performClick()
        settle { step.isFinishing }

        val kept = kept(1).single { it.id == 2 }
        assertEquals(listOf("Patience", "Practice daily"), kept.questions.map { it!!.answer })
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
