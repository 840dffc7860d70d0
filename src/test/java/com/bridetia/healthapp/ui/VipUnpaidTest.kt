package com.bridetia.healthapp.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.data.RealmConfigs
import billingstate.BillingStateHolder
import billingstatus.BillingStatus
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityHomeBinding
import com.bridetia.healthapp.databinding.ActivityProfileBinding
import com.bridetia.healthapp.databinding.ActivityVipBinding
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.Goal
import com.bridetia.healthapp.ui.activity.HomeActivity
import com.bridetia.healthapp.ui.activity.LoginActivity
import com.bridetia.healthapp.ui.activity.ProfileActivity
import com.bridetia.healthapp.ui.activity.VipActivity
import com.bridetia.healthapp.ui.activity.firstRun
import com.bridetia.healthapp.ui.fragment.LoginMainFragment
import com.bridetia.healthapp.ui.fragment.LoginRegistrationFragment
import com.bridetia.healthapp.ui.fragment.PetInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Waits (bounded) on the main looper until [get] gives a value. */
internal fun <T> waitFor(get: () -> T?): T? = com.bridetia.healthapp.waitFor(300, get = get)

/** The activities opened below, destroyed after each test (the app's live data outlive a test's activities). */
private val opened = mutableListOf<ActivityController<out Activity>>()
internal fun closeOpened() { opened.reversed().forEach { it.pause().stop().destroy() }; opened.clear() }

/** Taps [view] (apart from the last tap, for the app's single-click guard) and opens the activity it starts. */
internal fun openFrom(from: Activity, view: View): Activity {
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    Thread.sleep(600); view.performClick()
    val intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(from).nextStartedActivity }!!
    return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().also { opened += it }.get()
}

/** Signs a new user up by email on the login screen; returns Home, opened on its profile tab. */
internal fun signUpToProfileTab(): Pair<HomeActivity, PetInfoFragment> {
    StandInServer.start()
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().also { opened += it }.get()
    fun page() = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login)?.childFragmentManager?.primaryNavigationFragment
    Thread.sleep(600); (page() as LoginMainFragment).binding.emailLoginButton.performClick()
    val reg = waitFor { page() as? LoginRegistrationFragment }!!
    reg.binding.contentLayout.etEmail.setText("cat${System.nanoTime()}@example.com")
    reg.binding.contentLayout.etPassword.setText("whiskers123")
    val home = openFrom(login, reg.binding.nextButton) as HomeActivity
    (home.binding as ActivityHomeBinding).tabLayout.getTabAt(4)!!.customView!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return home to home.fragments[4] as PetInfoFragment
}

/**
 * Jobs 13 and 14 for a signed-up user: the profile tab opens Profile (its mood calendar loads once and the screen
 * settles), whose banner opens VIP; the backend's products are listed with the store's prices, a purchase is ordered
 * and refused by the store, and the user stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class VipUnpaidTest {

    @After fun close() = closeOpened()

    @Test
    fun profileOpensVipWithPricedProductsAndAPurchaseIsRefused() {
        val (home, tab) = signUpToProfileTab()
        val profile = openFrom(home, tab.binding.ivMenu) as ProfileActivity
        assertEquals(View.VISIBLE, (profile.binding as ActivityProfileBinding).tvUserNumber.visibility)

        val vip = openFrom(profile, (profile.binding as ActivityProfileBinding).layoutVip) as VipActivity
        waitFor { vip.adapter.data.size.takeIf { it == 2 } }
        val binding = vip.binding as ActivityVipBinding
        fun price(i: Int) = vip.adapter.createViewHolder(binding.recyclerView, vip.adapter.getItemViewType(i))
            .also { vip.adapter.bindViewHolder(it, i) }.getView<TextView>(R.id.tvPrice).text.toString()
        assertEquals(listOf("$4.99", "$4.99"), listOf(price(0), price(1)))
        assertEquals(View.GONE, binding.llError.visibility)
        Thread.sleep(600); binding.btnBuy.performClick()
        waitFor { BillingStateHolder.state.takeIf { it == BillingStatus.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY } }
        assertEquals(BillingStatus.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY, BillingStateHolder.state)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vip.loadingDialog.isShowing)
        assertFalse(UserSession.instance.isVip())
    }

    /** VIP for the guest a first run leaves: VIP's Buy makes the order at the server, the store refuses the purchase, the guest stays unpaid. */
    @Test
    fun guestsPurchaseIsOrderedAndRefused() {
        val goals = RealmConfigs.getRealm().query(Goal::class).find().map { it.primaryKey }
        val home = Robolectric.buildActivity(HomeActivity::class.java, firstRun().third).setup().also { opened += it }.get()
        waitFor { UserSession.instance.getUserInfo2() } // the guest account Home makes at the server
        assertFalse(UserSession.instance.isLoggedIn())
        (home.binding as ActivityHomeBinding).tabLayout.getTabAt(4)!!.customView!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = openFrom(home, (home.fragments[4] as PetInfoFragment).binding.ivMenu) as ProfileActivity
        val vip = openFrom(profile, (profile.binding as ActivityProfileBinding).layoutVip) as VipActivity
        waitFor { vip.adapter.data.size.takeIf { it == 2 } }
        Thread.sleep(600); (vip.binding as ActivityVipBinding).btnBuy.performClick()
        waitFor { BillingStateHolder.state.takeIf { it == BillingStatus.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vip.pendingId.startsWith("SO")) // the server's order, handed to the store, which refused it
        assertEquals(BillingStatus.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY, BillingStateHolder.state)
        assertFalse(vip.loadingDialog.isShowing)
        assertFalse(UserSession.instance.isVip())
        // the goals the first run added are removed (the realm is shared with later tests)
        RealmConfigs.getRealm().writeBlocking { query(Goal::class).find().filter { it.primaryKey !in goals }.forEach { delete(it) } }
    }
}
