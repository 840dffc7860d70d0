package com.bridetia.healthapp.ui.fragment

import android.app.Dialog
import android.view.View
import com.bridetia.healthapp.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import app.data.RealmConfigs
import com.bridetia.healthapp.R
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
import server.StandInServer

/**
 * Job 12 (station and travel): with a food and a beach ticket owned, the station packs the food into its three
 * slots and the ticket, and "go" sends the cat to the beach: the user keeps the trip's scene, the bag is emptied
 * and the station closes.
 */
@RunWith(RobolectricTestRunner::class)
class StationFragmentTest {

    /** Picks item [pos] of a list (as the user taps its card). */
    private fun pick(adapter: BaseQuickAdapter<*, *>, pos: Int, v: View) {
        adapter.getOnItemClickListener()!!.onItemClick(adapter, v, pos)
        waitFor<Unit> { null }
    }

    @Test
    fun packFoodAndTicketAndTravel() {
        StandInServer.start()
        val food = ResourceRealm.realm().query<FoodEntry>("id == $0", 2).first().find()!!
        val ticket = ResourceRealm.realm().query<TicketEntry>("id == $0", 1).first().find()!!
        runBlocking { food.foodEntrySaveAction() }
        TicketSyncCoroutine(ticket)

        val activity = Robolectric.buildActivity(StationActivity::class.java).setup().get()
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
    }
}
