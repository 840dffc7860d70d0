package billing

/** One offer of a Play product, as the paywall labels it. */
interface ProductOption {
    fun label(): String
}
