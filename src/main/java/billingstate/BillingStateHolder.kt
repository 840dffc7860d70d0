package billingstate

import billingstatus.BillingStatus

/** The current step of the billing connection. */
object BillingStateHolder {
    @Volatile
    var state: BillingStatus? = null
        private set

    fun update(status: BillingStatus) {
        state = status
    }
}
