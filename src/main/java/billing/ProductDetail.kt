package billing

/** A store product as the VIP screen shows it: its id and its price options, the first one the main one. */
class ProductDetail(val productId: String, val items: List<PriceItem>) {
    /** The subscription's base plan and the store's product type (subs or inapp). */
    var planId: String = ""
    var productType: String = ""
    val list: List<PriceItem> get() = items
}

/** One price of a product: the store's formatted [price], its amount in millionths, the free trial in days and the ISO currency. */
class PriceItem(val price: String, val amountMicros: Long, val trialPeriod: Int, val currencyCode: String) {
    /** The store's token of the offer this price belongs to. */
    var offerToken: String = ""
}
