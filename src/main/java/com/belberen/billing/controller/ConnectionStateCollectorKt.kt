package com.belberen.billing.controller

import kotlinx.coroutines.flow.FlowCollector

/** Sets the billing connection up again whenever it is lost while the controller lives. */
fun createConnectionStateCollector(controller: BillingController) = FlowCollector<Boolean> { connected ->
    if (!connected && controller.job.isActive) controller.startConnection(null, true)
}
