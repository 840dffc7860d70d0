package com.bridetia.healthapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.databinding.*
import com.bridetia.healthapp.ui.activity.*
import com.bridetia.healthapp.views.BackLayout
import com.bridetia.healthapp.ui.fragment.LoginByEmailFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The screens on a phone of 360 x 740 dp, walked by touch from the start: Welcome, the login pages, the onboarding
 * pages and Home's tabs. On each screen every shown control (a view with a click listener) and every shown text is
 * more than 0 px and on the screen (or inside a list or scroll view that is), and each step is a touch at the centre of
 * the control, which must reach it. `SHOTS=DIR` in the environment keeps a picture of each screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensWalkTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun started(a: Activity): Intent? = waitFor { shadowOf(app).nextStartedActivity ?: shadowOf(a).nextStartedActivity }

    private fun page(a: FragmentActivity) = a.supportFragmentManager.fragments.first()
        .childFragmentManager.primaryNavigationFragment as BaseBindingFragment<*>

    private fun scrolls(v: View) = v is RecyclerView || v is ScrollView || v is NestedScrollView || v is HorizontalScrollView ||
        v is AbsListView || v is ViewPager2

    private fun rectOf(v: View) = IntArray(2).let { v.getLocationInWindow(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** What is wrong with the screen under [root]: shown controls and texts that are 0 px or off the screen. */
    private fun faults(root: View, name: String): List<String> {
        val screen = Rect(0, 0, root.width, root.height)
        val out = mutableListOf<String>()
        fun walk(v: View, frame: Rect) {
            if (v.visibility != View.VISIBLE) return
            val used = v.hasOnClickListeners() || (v is TextView && v.text.isNotBlank())
            val label = "$name: ${v.javaClass.simpleName} " + (if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null) +
                (if (v is TextView) " \"${v.text}\"" else "")
            val r = rectOf(v)
            if (used && (v.width == 0 || v.height == 0)) out += "$label is 0 px"
            else if (used && !frame.contains(r.centerX(), r.centerY())) out += "$label at $r is off the screen $frame"
            if (v is ViewGroup) {
                val inner = if (scrolls(v)) Rect(Int.MIN_VALUE / 2, Int.MIN_VALUE / 2, Int.MAX_VALUE / 2, Int.MAX_VALUE / 2) else frame
                for (i in 0 until v.childCount) walk(v.getChildAt(i), inner)
            }
        }
        walk(root, screen)
        return out
    }

    private var shot = 0

    /** Checks the screen (an activity's or a dialog's window) and keeps its picture when asked. */
    private fun check(root: View, name: String) {
        idleUntil(20) { false }
        System.getenv("SHOTS")?.let { dir ->
            val bm = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bm))
            File(dir).mkdirs()
            File(dir, "%02d-%s.png".format(++shot, name)).outputStream().use { bm.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        found += faults(root, name)
    }

    private val found = mutableListOf<String>()

    private fun check(a: Activity) = check(a.window.decorView, a.javaClass.simpleName)

    /** A touch at the centre of [v], sent to its window as a user's finger would be. */
    private fun touch(v: View) {
        assertTrue("$v is not shown", v.isShown && v.width > 0 && v.height > 0)
        Thread.sleep(600) // the app's single-click guard
        val r = rectOf(v)
        val root = v.rootView
        assertTrue("$v at $r is off the screen", Rect(0, 0, root.width, root.height).contains(r.centerX(), r.centerY()))
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        idleUntil(10) { false }
    }

    private inline fun <reified T : Activity> open(intent: Intent?): T {
        assertEquals(T::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idleUntil(40) { false } }
    }

    @Test
    fun screensNearTheStartAreUsableByTouch() {
        val welcome = AppStart.run(screens = 2).last() as WelcomeActivity
        check(welcome)

        // Welcome's "log in": the login screen's email page
        touch(welcome.binding.tvLogin)
        val login = open<LoginActivity>(started(welcome))
        assertNotNull(waitFor { page(login) as? LoginByEmailFragment })
        check(login)
        login.finish()

        // a cat, then "summon the cat": the onboarding pages, each answered by touch
        val cats = welcome.binding.petSelectLayout.getChildAt(1) as ViewGroup
        touch((cats.getChildAt(1) as ViewGroup).getChildAt(0))
        touch(welcome.binding.btnConfirm)
        val onboarding = open<OnboardingActivity>(started(welcome))
        var next: Intent? = null
        for (i in 0 until 16) {
            idleUntil(60) { false }
            val f = page(onboarding)
            check(onboarding.window.decorView, f.javaClass.simpleName)
            when (val b = f.binding) {
                is FragmentOnboardingIntroBinding -> touch(b.nextButton)
                is FragmentOnboardingSelectGenderBinding -> touch(b.layoutGender.flFemale)
                is FragmentOnboardingPetNameBinding -> { b.nameInput.setText("Mimi"); touch(b.nextButton) }
                is FragmentOnboardingUserNameBinding -> { b.etName.setText("Ann"); touch(b.btnNext) }
                is FragmentOnboardingQuestionVertBinding -> touch(waitFor { b.recyclerView.findViewHolderForAdapterPosition(1) }!!.itemView)
            }
            next = waitFor(20) { shadowOf(app).nextStartedActivity ?: shadowOf(onboarding).nextStartedActivity }
            if (next != null) break
        }
        val after = open<OnboardingAfterActivity>(next)
        idleUntil(60) { false }
        val goals = page(after).binding as FragmentOnboardingSuggestionGoalsBinding
        check(after)
        assertNotNull(waitFor { goals.recyclerView.findViewHolderForAdapterPosition(0) })
        touch(goals.btnNext)

        // Home: the first-run guide shows today's first task's complete button, which the user taps; then each tab
        val home = open<HomeActivity>(started(after))
        val decor = home.window.decorView as ViewGroup
        val guide = waitFor { (0 until decor.childCount).map(decor::getChildAt).firstOrNull { it is BackLayout } }
        assertNotNull("the guide", guide)
        check(home)
        touch(decor.findViewById<View>(R.id.btnComplete)!!)
        assertTrue("the guide is gone", waitFor { true.takeIf { guide!!.parent == null } } == true)
        check(home)
        val tabs = home.binding.tabLayout
        for (i in 1 until tabs.tabCount) {
            touch(tabs.getTabAt(i)!!.view)
            assertEquals(i, tabs.selectedTabPosition)
            idleUntil(40) { false }
            check(home.window.decorView, "HomeActivity-tab$i")
        }
        touch(tabs.getTabAt(0)!!.view)
        idleUntil(40) { false }

        // today's first task: its card opens the task's sheet; the add button opens the goal form; the room's furniture button the room editor
        val list = decor.findViewById<RecyclerView>(R.id.recyclerView)!!
        touch(list.findViewById<View>(R.id.content)!!)
        val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        check(sheet.window!!.decorView, sheet.javaClass.simpleName)
        sheet.dismiss()
        touch(decor.findViewById<View>(R.id.fabAddGoal)!!)
        check(open<GoalCreateActivity>(started(home)))
        touch(decor.findViewById<View>(R.id.ivFurniture)!!)
        check(open<RoomEditActivity>(started(home)))
        assertTrue(found.joinToString("\n"), found.isEmpty())
    }
}
