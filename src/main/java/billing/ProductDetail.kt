package billing

/** A store product as the VIP screen shows it: its id and its price options, the first one the main one. */
class ProductDetail(val productId: String, val items: List<PriceItem>)

/** One price of a product: the store's formatted [price], its amount in millionths, and the free trial in days. */
class PriceItem(val price: String, val amountMicros: Long, val trialPeriod: Int)
