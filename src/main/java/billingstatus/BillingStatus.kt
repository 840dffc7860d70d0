package billingstatus

/** Steps and outcomes of the billing connection and purchase flow, with their log messages. */
enum class BillingStatus(val message: String) {
    CONNECTION_ESTABLISHING("Establishing connection"),
    CONNECTION_ESTABLISHING_IN_PROGRESS("Connection is being established"),
    CONNECTION_ALREADY_ESTABLISHED("Connection already established"),
    CONNECTION_INVALID("Connection invalid"),
    CONSOLE_BUY_PRODUCT_EMPTY_ID("Product id is empty"),
    CONSOLE_PRODUCTS_SUB_NOT_EXIST("Subscription product does not exist"),
    LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY("Billing flow launched"),
}
