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
    LAUNCHING_FLOW_INVOCATION_USER_CANCELLED("Billing flow cancelled by the user"),
    LAUNCHING_FLOW_INVOCATION_EXCEPTION_FOUND("Billing flow failed"),
    PURCHASING_SUCCESSFULLY("Purchase successful"),
    PURCHASING_ALREADY_OWNED("Product already owned"),
    USER_QUERY_LIST_EMPTY("No purchases found"),
    CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_SUCCESS("In-app purchases fetched"),
    CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_SUCCESS("Subscription purchases fetched"),
    CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_FAILED("Fetching in-app purchases failed"),
    CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_FAILED("Fetching subscription purchases failed"),
}
