package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.data.RealmConfigs
import com.bridetia.healthapp.R
import com.bridetia.healthapp.realm.dao.DressUpDao
import com.bridetia.healthapp.realm.dao.FurnitureDao
import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.bridetia.healthapp.ui.fragment.RoomFurnitureListFragment
import com.bridetia.healthapp.ui.fragment.RoomOutfitListFragment
import checks.ContextChecks
import com.bridetia.healthapp.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resourcedb.ResourceRealm

/**
 * Room and dress-up, from the room editor Home opens: the owned mat (placed in the default room, so the
 * first tap takes it off and the second puts it back) and a table go into their slots, the cat puts on a hat,
 * and "clear outfits" takes it off again.
 */
@RunWith(RobolectricTestRunner::class)
class RoomEditActivityTest {

    /** Taps item [pos] of a list (as the user taps its card). */
    private fun tap(adapter: BaseQuickAdapter<*, *>, pos: Int) {
        Thread.sleep(600)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, adapter.recyclerView, pos)
        waitFor<Unit> { null }
    }

    private inline fun <reified F : Fragment> page(a: RoomEditActivity, crossinline ok: (F) -> Boolean) =
        waitFor { a.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { ok(it) } }!!

    /** Toasts shown with the room editor's "saved" word for a stored dress-up. */
    private fun savedToasts(a: RoomEditActivity) = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .count { it.view?.findViewById<TextView>(com.bridetia.core.common.R.id.tvContent)?.text == a.getString(R.string.translation_a_513) }

    private fun placed() = RoomRepository.findUnmanagedRoom()!!.list.associate { it.categoryId to it.furnitureId }

    @Test
    fun placeFurnitureDressTheCatAndClearOutfits() {
        DressUpDao.updateDressUpList(emptyList(), 0) // the cat starts undressed (the shop's test may have dressed it)
        FurnitureDao.addFurniture(2) // the table, bought (the mat comes with the room)
        val hat = ResourceRealm.realm().query<OutfitsEntry>("outfits_id == $0", 1).first().find()!!
        RealmConfigs.getRealm().writeBlocking { copyToRealm(ContextChecks.toOutfits(hat)) }

        val intent = Intent(RuntimeEnvironment.getApplication(), RoomEditActivity::class.java).putExtra("key_decoration_position", 1)
        val activity = Robolectric.buildActivity(RoomEditActivity::class.java, intent).setup().get()
        val mats = page<RoomFurnitureListFragment>(activity) { it.type == 1 && it.adapter.data.size > 1 }.adapter
        assertEquals(0, savedToasts(activity)) // opening only shows the stored dress-up
        val mat = mats.data.indexOfFirst { (it as com.bridetia.healthapp.realm.entity.Furniture).furnitureId == 1 }
        tap(mats, mat)
        assertEquals(0, waitFor { placed()[1]?.takeIf { it == 0 } })
        tap(mats, mat)
        assertEquals(1, waitFor { placed()[1]?.takeIf { it == 1 } })

        activity.binding.bottomLayout.furnitureBinding!!.tabLayout.getTabAt(1)!!.view.performClick()
        val tables = page<RoomFurnitureListFragment>(activity) { it.type == 2 && it.adapter.data.size > 1 }.adapter
        tap(tables, 1)
        assertEquals(mapOf(1 to 1, 2 to 2), waitFor { placed().takeIf { it[2] == 2 } })

        (activity.binding.bottomLayout.getChildAt(0) as ViewGroup).let { it.getChildAt(it.childCount - 1) as TabLayout }.getTabAt(0)!!.view.performClick()
        val hats = page<RoomOutfitListFragment>(activity) { it.type == 1 && it.adapter.data.size > 1 }.adapter
        tap(hats, 1)
        assertEquals(listOf(1), waitFor { DressUpDao.getDefaultDressUp()?.list?.map { it.outfits_id }?.takeIf { it.isNotEmpty() } })
        assertEquals(1, savedToasts(activity))

        Thread.sleep(600)
        activity.binding.ivClearOutfits.performClick()
        assertEquals(emptyList<Int>(), waitFor { DressUpDao.getDefaultDressUp()!!.list.map { it.outfits_id }.takeIf { it.isEmpty() } })
    }
}
