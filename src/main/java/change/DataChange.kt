package change

/** A change of a single queried object: [value] is the object now (null once it is gone). */
interface DataChange<T> {
    val value: T
}

/** The day record a status is read from. */
fun interface DayStatusResult<T> {
    fun value(): T?
}
