/*
 * Runs when the billing connection reports a change and ignores disconnected updates. On connect
 * it rebuilds the controller's product lists from the given ids, tagging them "inapp" or "subs",
 * and clears the pending purchase tokens. It then starts a product fetch and a purchase query on
 * IO under the controller's job, and collects connection state on Main.
 */
package com.belberen.billing.controller

import com.belberen.billing.repository.FetchProductsTask
import com.belberen.billing.repository.QueryPurchasesTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


internal class PurchaseSyncCallback(
    private val controller: BillingController,
    private val inAppIds: MutableList<String>,
    private val consumableIds: MutableList<String>,
    private val subscriptionIds: MutableList<String>,
) : (Boolean, String) -> Unit {
    override fun invoke(isConnected: Boolean, update: String) {
        if (!isConnected) return
        controller.apply {
            // Cleared before refilling, so a repeated connect does not duplicate entries.
            inAppSubsProducts.clear()
            inAppProducts.clear()
            inAppProducts.addAll(inAppIds)
            // Consumable ids are also tagged "inapp" but are not added to inAppProducts.
            inAppSubsProducts.addAll(inAppIds.map { "inapp" to it })
            inAppSubsProducts.addAll(consumableIds.map { "inapp" to it })
            inAppSubsProducts.addAll(subscriptionIds.map { "subs" to it })
            pendingPurchaseTokens.clear()
            val hasInApp = inAppSubsProducts.any { it.first == "inapp" };
            val hasSubs = inAppSubsProducts.any { it.first == "subs" }
            // True when both tags are present: inAppIds ["a"] with subscriptionIds ["s"] leads to
            // fetchProducts("inapp", withoutSubs = true).
            val hasNoneNull = inAppSubsProducts.any { it.first == "inapp" } &&
                    inAppSubsProducts.any { it.first == "subs" }
            when {
                hasNoneNull -> {
                    fetchProducts("inapp", withoutSubs = true)
                }
                hasInApp -> {
                    fetchProducts("inapp", withoutSubs = false)
                }
                hasSubs -> {
                    fetchProducts("subs", withoutSubs = false)
                }
                else -> {
                    // Reached when all three id lists are empty.
                    CoroutineScope(Dispatchers.IO + job).launch {
                        FetchProductsTask(controller).run()
                    }
                }
            }
            CoroutineScope(Dispatchers.IO + job).launch {
                QueryPurchasesTask(controller).run()
            }
            // Kept in connectionJob so the collection running on Main can be referenced later.
            connectionJob = CoroutineScope(Dispatchers.Main).launch {
                ConnectionStateCollector(controller).collectState()
            }
        }
    }
}
