package com.bridetia.healthapp.ui

import android.os.Looper
import android.view.View
import com.bridetia.healthapp.databinding.ActivityVipBinding
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.ui.activity.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Job 14 (VIP): the screen asks for the products and connects to the store; the billing stand-in knows no store
 * products, so nothing can be listed or bought: the load error shows and the user stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class VipUnpaidTest {

    @Test
    fun billingStandInListsNothingAndLeavesTheUserUnpaid() {
        StandInServer.start()
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val binding = activity.binding as ActivityVipBinding
        // the product request and the store connection run off the main thread: wait (bounded) for the outcome
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (binding.llError.visibility == View.VISIBLE) break
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, binding.llError.visibility)
        assertEquals(0, activity.adapter.data.size)
        assertFalse(UserSession.instance.isVip())
    }
}
