package com.bridetia.healthapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.RealmConfigs
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.AppStart
import com.bridetia.healthapp.databinding.*
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.Goal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

private fun idle(ms: Long) = repeat((ms / 100).toInt()) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5)
}

private fun started(a: Activity): Intent? =
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(a).nextStartedActivity

/** The page the activity's nav host shows. */
private fun page(a: FragmentActivity) = a.supportFragmentManager.fragments.first()
    .childFragmentManager.primaryNavigationFragment as BaseBindingFragment<*>

/** Taps the [i]th row once the list shows it. */
private fun row(rv: RecyclerView, i: Int) = (0 until 50).firstNotNullOf {
    idle(200); rv.findViewHolderForAdapterPosition(i)
}.itemView

/** A first run from the start through Welcome, the onboarding pages and the suggested goals; returns Welcome, the goals' screen and the intent it starts Home with. */
internal fun firstRun(): Triple<WelcomeActivity, OnboardingAfterActivity, Intent?> {
    val welcome = AppStart.run(screens = 2).last() as WelcomeActivity
    // the fifth cat, then "summon the cat" (which accepts the terms shown under it)
    ((welcome.binding.petSelectLayout.getChildAt(1) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0).performClick()
    welcome.binding.btnConfirm.performClick()
    idle(500)
    val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started(welcome)).setup().get()
    var next: Intent? = null
    for (i in 0 until 16) {
        if (next != null) break
        idle(3000)
        val f = page(onboarding)
        println("== ${f.javaClass.simpleName}")
        when (val b = f.binding) {
            is FragmentOnboardingIntroBinding -> b.nextButton.performClick()
            is FragmentOnboardingSelectGenderBinding -> b.layoutGender.flFemale.performClick()
            is FragmentOnboardingPetNameBinding -> { b.nameInput.setText(" Mimi "); b.nextButton.performClick() }
            is FragmentOnboardingUserNameBinding -> { b.etName.setText("Ann"); b.btnNext.performClick() }
            is FragmentOnboardingQuestionVertBinding -> row(b.recyclerView, 1).performClick()
        }
        idle(1000)
        next = started(onboarding)
    }
    val after = Robolectric.buildActivity(OnboardingAfterActivity::class.java, next).setup().get()
    idle(3000)
    val goals = page(after).binding as FragmentOnboardingSuggestionGoalsBinding
    row(goals.recyclerView, 0)
    goals.btnNext.performClick()
    idle(500)
    return Triple(welcome, after, started(after))
}

/** Welcome and onboarding: a first run, from the start through Welcome, the onboarding pages and the suggested goals, to Home. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun firstRunEndsAtHomeWithUserPetAndGoals() {
        val (welcome, after, home) = firstRun()
        // the terms under the cats carry their two links
        val terms = welcome.binding.tvTermNote
        assertEquals(2, (terms.text as android.text.Spanned).getSpans(0, terms.length(), android.text.style.ClickableSpan::class.java).size)
        // each cat shows as a picture of its own, the picked one (the fifth) in its picked look
        val cats = (0 until 6).map { ((welcome.binding.petSelectLayout.getChildAt(it / 3) as ViewGroup).getChildAt(it % 3) as ViewGroup).getChildAt(0) as android.widget.ImageView }
        fun colour(d: android.graphics.drawable.Drawable) = (d as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        assertEquals(6, cats.map { colour(it.drawable) }.distinct().size)
        assertTrue(cats.all { it.drawable.intrinsicWidth > 1 } && cats[4].isSelected)
        assertTrue(colour(cats[4].drawable) != colour(welcome.getDrawable(com.bridetia.healthapp.DrawableResources.guide_pet_105_normal)!!))
        // the six answers come along
        assertEquals(6, (OnboardingExtrasGetter(after, 1).invoke() as List<*>).size)
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        val guide = UserSession.instance.getGuideEntity2()!!
        assertEquals(listOf(105, "Mimi", 2, "Ann", 2), listOf(guide.petId, guide.petName, guide.petSex, guide.name, guide.gender))
        // the suggested goals (1, 2, 3 in the bundled resource data) are in the user realm
        val ids = RealmConfigs.getRealm().query(Goal::class).find().map { it.id }
        assertEquals(listOf(1, 2, 3), ids.filter { it in 1..3 }.sorted())
    }
}
