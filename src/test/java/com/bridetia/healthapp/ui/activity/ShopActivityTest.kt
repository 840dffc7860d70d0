package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.data.RealmConfigs
import com.bridetia.healthapp.R
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.dao.UserAmountAdjuster
import com.bridetia.healthapp.realm.dao.UserAmountInserter
import com.bridetia.healthapp.databinding.LayoutShopDetailHeaderBinding
import com.bridetia.healthapp.realm.entity.Food
import com.bridetia.healthapp.realm.entity.Furniture
import com.bridetia.healthapp.realm.entity.OutfitsShop
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.realm.entity.User
import com.bridetia.healthapp.ui.fragment.ShopFoodFragment
import com.bridetia.healthapp.ui.fragment.ShopFragment
import com.bridetia.healthapp.ui.fragment.ShopListFragment
import com.bridetia.healthapp.ui.fragment.ShopTicketFragment
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import resourcedb.ResourceRealm
import server.StandInServer
import java.text.NumberFormat

/** Shop: on the food or ticket tab a user taps an item and confirms: its price leaves the balance, the item is owned. */
@RunWith(RobolectricTestRunner::class)
class ShopActivityTest {

    private fun idleUntil(done: () -> Boolean) = com.bridetia.healthapp.idleUntil(200, done = done)

    private val realm get() = RealmConfigs.getRealm()

    // coins the way the app rewards them (CoinAnimLayout.updateCoinCount); returns the balance
    private fun giveCoins(n: Int): Long {
        realm.query<User>().first().find()?.let { realm.writeBlocking(UserAmountAdjuster(it, n, 1)) }
            ?: realm.writeBlocking(UserAmountInserter(n))
        return RealmDao.getCoinBalance()
    }

    /** The app restarted (the resource data read afresh), the same detail screen opened again: what it shows first. */
    private fun <A : android.app.Activity, T> reopened(type: Class<A>, intent: Intent, shown: (A) -> T?): T? {
        ResourceRealm.realm().close()
        val again = Robolectric.buildActivity(type, intent).setup().get()
        idleUntil { shown(again) != null }
        return shown(again)
    }

    private fun confirmBuyDialog() {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm)!!.performClick()
    }

    @Test
    fun buyingFoodTakesItsPriceAndAddsTheFood() {
        val coins = giveCoins(5)
        fun owned() = realm.query<Food>("related_id == $0", 1).first().find()?.count ?: 0
        val before = owned()

        val intent = Intent(RuntimeEnvironment.getApplication(), ShopActivity::class.java).putExtra("key_shop_position", 3)
        val activity = Robolectric.buildActivity(ShopActivity::class.java, intent).setup().get()
        val shop = activity.binding.flContainer.getFragment<ShopFragment>()
        val food = shop.fragments[3] as ShopFoodFragment
        idleUntil { food.adapter.data.isNotEmpty() }
        assertEquals(NumberFormat.getInstance().format(coins), shop.binding.coinView.tvCoin.text.toString())

        // the first food (Dried fish, price 1) sits after the tab header
        val list = food.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        confirmBuyDialog()
        idleUntil { owned() == before + 1 && RealmDao.getCoinBalance() == coins - 1 }

        assertEquals(before + 1, owned())
        assertEquals(coins - 1, RealmDao.getCoinBalance())
        assertEquals(NumberFormat.getInstance().format(coins - 1), shop.binding.coinView.tvCoin.text.toString())
    }

    /** The furniture detail screen: the table shown first is bought with coins and then owned, also after a restart. */
    @Test
    fun buyingFurnitureOnItsDetailScreen() {
        val coins = giveCoins(5)
        val intent = Intent(RuntimeEnvironment.getApplication(), ShopFurnitureDetailActivity::class.java)
            .putExtra("key_furniture_shop_id", 2).putIntegerArrayListExtra("key_furniture_show_list", arrayListOf(2))
        val activity = Robolectric.buildActivity(ShopFurnitureDetailActivity::class.java, intent).setup().get()
        idleUntil { activity.selected != null && activity.coin == coins }
        val piece = activity.selected!!
        (activity.headerBinding.value as LayoutShopDetailHeaderBinding).layoutSave.root.performClick()
        confirmBuyDialog()
        idleUntil { piece.isUnlocked }

        assertTrue(piece.isUnlocked)
        assertEquals(coins - piece.free, RealmDao.getCoinBalance())
        assertNotNull(realm.query<Furniture>("furniture_id == $0", piece.furnitureId).first().find())
        assertTrue(reopened(ShopFurnitureDetailActivity::class.java, intent) { it.selected }!!.isUnlocked)
    }

    /** The outfit detail screen: the piece tried on first is bought with coins, then owned (also after a restart), and its set is stored. */
    @Test
    fun buyingAnOutfitOnItsDetailScreen() {
        val coins = giveCoins(5)
        val intent = Intent(RuntimeEnvironment.getApplication(), ShopOutfitDetailActivity::class.java)
            .putExtra("key_outfits_shop_id", 1).putIntegerArrayListExtra("key_outfits_show_list", arrayListOf(1))
        val activity = Robolectric.buildActivity(ShopOutfitDetailActivity::class.java, intent).setup().get()
        idleUntil { activity.selected != null && activity.coins == coins }
        val piece = activity.selected!!
        (activity.headerBinding.value as LayoutShopDetailHeaderBinding).layoutSave.root.performClick()
        confirmBuyDialog()
        idleUntil { piece.owned }

        assertTrue(piece.owned)
        assertEquals(coins - piece.free, RealmDao.getCoinBalance())
        assertNotNull(realm.query<OutfitsShop>("outfits_shop_id == $0", 1).first().find())
        assertTrue(reopened(ShopOutfitDetailActivity::class.java, intent) { it.selected }!!.owned)
    }

    /** Home -> shop tab -> tickets: both tickets listed; the first (Beach ticket, price 1) bought: one more owned, its price off the balance. */
    @Test
    fun buyingATicketFromHomesShopTab() {
        StandInServer.start()
        val coins = giveCoins(5)
        fun ticket() = realm.query<Ticket>("ticket_related_id == $0", 1).first().find()
        val before = ticket()?.count ?: 0
        val hadRoom = realm.query<Room>().count().find() > 0

        val started = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = started.get()
        // Home's tab buttons show their words (wider than tall, where a blank stand-in was a dot)
        val tabIcons = (0 until 4).map { home.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<ImageView>(R.id.ivIcon)!!.drawable }
        assertTrue(tabIcons.all { it.intrinsicWidth > it.intrinsicHeight })
        home.selectTab(2, false)
        val shop = home.fragments[2] as ShopFragment
        idleUntil { shop.fragments.isNotEmpty() }
        (shop.fragments[0] as ShopListFragment).tabBinding.tabLayout.getTabAt(2)!!.customView!!.performClick()
        val tickets = shop.fragments[2] as ShopTicketFragment
        idleUntil { tickets.adapter.data.size == 2 }
        val list = tickets.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("Beach ticket", "1"), listOf(R.id.tvName, R.id.tvPrice).map { row.findViewById<TextView>(it)!!.text.toString() })
        row.performClick()
        confirmBuyDialog()
        idleUntil { ticket()?.count == before + 1 && RealmDao.getCoinBalance() == coins - 1 }

        assertEquals(before + 1, ticket()?.count)
        assertEquals(coins - 1, RealmDao.getCoinBalance())
        // the purchase is undone for later tests, and the room Home made on its first opening removed
        started.pause().stop().destroy()
        realm.writeBlocking {
            findLatest(ticket()!!)?.let { if (before == 0) delete(it) else it.count = before }
            if (!hadRoom) delete(Room::class)
        }
    }
}
