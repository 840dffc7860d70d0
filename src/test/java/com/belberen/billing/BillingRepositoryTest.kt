package com.belberen.billing

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResponseCode
import com.belberen.billing.controller.BillingController
import com.belberen.billing.repository.QueryPurchasesTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Play Billing through the app's billing code: the stand-in store answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRepositoryTest {

    @Test
    fun storeAnswersUnpaid() = runBlocking {
        val controller = object : BillingController(RuntimeEnvironment.getApplication()) {}
        controller.inAppSubsProducts.add(BillingClient.ProductType.SUBS to "catzy_vip_month")

        assertTrue(controller.startConnection(null, false))
        assertTrue(controller.connectionState.value)
        assertEquals(emptyList<Any>(), QueryPurchasesTask(controller).query(BillingClient.ProductType.SUBS))
        assertTrue(controller.purchases.isEmpty() && controller.pendingPurchaseTokens.isEmpty())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val result = controller.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().build())
        assertEquals(BillingResponseCode.BILLING_UNAVAILABLE, result.responseCode)
        assertTrue(controller.purchases.isEmpty())
    }
}
