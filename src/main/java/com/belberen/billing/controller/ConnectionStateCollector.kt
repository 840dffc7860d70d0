/*
 * Suspends while collecting the controller's connectionState with the collector returned by
 * createConnectionStateCollector.
 */
package com.belberen.billing.controller

class ConnectionStateCollector(private val controller: BillingController) {
    suspend fun collectState() {
        controller.connectionState.collect(createConnectionStateCollector(controller))
    }
}
