package collection

/** Marks a realm set: sets can't hold other collections. */
interface SetMarker
