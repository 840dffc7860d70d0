package k0

/** A counted item and its flag. */
class ItemState(@JvmField var count: Int, @JvmField var flag: Boolean)
