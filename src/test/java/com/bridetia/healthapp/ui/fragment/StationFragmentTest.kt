package com.bridetia.healthapp.ui.fragment

import android.app.Dialog
import android.view.View
import com.bridetia.healthapp.idleUntil
import com.bridetia.healthapp.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import app.data.RealmConfigs
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityRewardsResultBinding
import com.bridetia.healthapp.databinding.FragmentHomeBinding
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.realm.entity.Sence
import com.bridetia.healthapp.ui.activity.HomeActivity
import com.bridetia.healthapp.ui.activity.RewardsResultActivity
import io.realm.kotlin.types.RealmInstant
import org.robolectric.Shadows.shadowOf
import com.bridetia.healthapp.dialog.SelectFoodDialog
import com.bridetia.healthapp.dialog.SelectTicketDialog
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.realm.entity.TravelPresetItem
import com.bridetia.healthapp.realm.entity.User
import com.bridetia.healthapp.resource.entry.FoodEntry
import com.bridetia.healthapp.resource.entry.TicketEntry
import com.bridetia.healthapp.ui.activity.StationActivity
import io.realm.kotlin.ext.query
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import resourcedb.ResourceRealm
import com.bridetia.healthapp.ui.closeOpened
import com.bridetia.healthapp.ui.signUpToProfileTab
import org.junit.After

/**
 * Station and travel: a signed-up user with a food and a beach ticket owned: Home's travel button opens the station, which
 * packs the food into its three slots and the ticket, and "go" sends the cat to the beach: the user keeps the trip's
 * scene, the bag is emptied and the station closes. Home shows the trip's countdown; once it has ended, Home's return
 * button opens the reward, whose "collect" adds it to the scene, marks the trip's day rewarded and brings the room back.
 */
@RunWith(RobolectricTestRunner::class)
class StationFragmentTest {

    /** Picks item [pos] of a list (as the user taps its card). */
    private fun pick(adapter: BaseQuickAdapter<*, *>, pos: Int, v: View) {
        adapter.getOnItemClickListener()!!.onItemClick(adapter, v, pos)
        waitFor<Unit> { null }
    }

    @After fun close() = closeOpened()

    @Test
    fun packFoodAndTicketTravelAndCollect() {
        signUpToProfileTab()
        val food = ResourceRealm.realm().query<FoodEntry>("id == $0", 2).first().find()!!
        val ticket = ResourceRealm.realm().query<TicketEntry>("id == $0", 1).first().find()!!
        runBlocking { food.foodEntrySaveAction() }
        TicketSyncCoroutine(ticket)

        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeController.get()
        val homeFragment = home.fragments[0] as HomeFragment
        val homeBinding = homeFragment.binding as FragmentHomeBinding
        idleUntil { homeFragment.goalTaskAdapter.isDataLoaded }
        homeBinding.tvTravel.performClick()
        val activity = Robolectric.buildActivity(StationActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        homeController.pause()
        val station = waitFor {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_station)
                ?.childFragmentManager?.primaryNavigationFragment as? StationFragment
        }!!
        waitFor { station.viewModel.data.takeIf { it.size == 3 } }
        for (slot in 0 until 3) {
            pick(station.viewModel, slot, station.binding.recyclerView)
            val dialog = ShadowDialog.getLatestDialog() as SelectFoodDialog
            val pos = waitFor { dialog.adapter.data.indexOfFirst { (it as Food).relatedId == 2 }.takeIf { it >= 0 } }!!
            pick(dialog.adapter, pos, dialog.binding.recyclerView)
        }
        assertEquals(listOf(2, 2, 2), waitFor { RealmConfigs.getRealm().query<TravelPresetItem>().first().find()?.foods?.toList()?.takeIf { 0 !in it } })

        Thread.sleep(600)
        station.binding.flTicket.performClick()
        val tickets = ShadowDialog.getLatestDialog() as SelectTicketDialog
        val pos = waitFor { tickets.adapter.data.indexOfFirst { (it as Ticket).ticketRelatedId == 1 }.takeIf { it >= 0 } }!!
        pick(tickets.adapter, pos, tickets.binding.recyclerView)
        assertTrue(waitFor { station.binding.layoutBtn.btn.isEnabled.takeIf { it } } == true)

        Thread.sleep(600)
        station.binding.layoutBtn.btn.performClick()
        assertTrue(waitFor { activity.isFinishing.takeIf { it } } == true)
        // the trip is kept where Home reads it (start_dt, scene_related_id, floor_color, scene_image_name)
        val user = RealmConfigs.getRealm().query<User>().first().find()!!
        assertEquals(listOf<Any?>(1, "#F5DEB3", "cat_head", true), listOf(user.scene_related_id, user.floor_color, user.scene_image_name, user.start_dt != null))
        assertEquals(listOf(0, 0, 0), RealmConfigs.getRealm().query<TravelPresetItem>().first().find()!!.foods.toList())

        // back on Home: the trip and its countdown
        homeController.resume()
        val progress = homeBinding.layoutTravelProgress
        waitFor { progress.root.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(Regex("\\d\\d : \\d\\d : \\d\\d").containsMatchIn(progress.tvTime.text))
        // the trip ends (its stored end moved into the past): the return button opens the reward
        val traveller = RealmConfigs.getRealm().query<User>().first().find()!!
        RealmConfigs.getRealm().writeBlocking { findLatest(traveller)!!.apply { end_dt = RealmInstant.from(start_dt!!.epochSeconds + 1, 0) } }
        idleUntil(300) { progress.progressTravel.progress >= 1f }
        progress.ivHome.performClick()
        val rewards = Robolectric.buildActivity(RewardsResultActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        val coins = RealmDao.getCoinBalance()
        Thread.sleep(600)
        (rewards.binding as ActivityRewardsResultBinding).layoutBtn.btn.performClick()
        val day = waitFor { RealmConfigs.getRealm().query<CatlyDay>("has_reward == true").first().find() }
        assertTrue(day != null)
        if (rewards.getSceneUrl().isNullOrEmpty()) assertTrue(waitFor { RealmDao.getCoinBalance().takeIf { it > coins } } != null)
        else assertTrue(rewards.footerLazy in RealmConfigs.getRealm().query<Sence>("related_id == 1").first().find()!!.collectionIds)
        // Home shows the room again
        assertEquals(View.GONE, waitFor { progress.root.visibility.takeIf { it == View.GONE } })
        assertEquals(null, RealmConfigs.getRealm().query<User>().first().find()!!.end_dt)
        rewards.finish()
        activity.finish()
        homeController.pause().stop().destroy()
    }
}
