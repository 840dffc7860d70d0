package results

/** The message that comes with a billing connection result. */
typealias PurchaseUpdate = String
