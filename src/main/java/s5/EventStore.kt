// Stand-in for Google datatransport's SQLite event store types under the shrinker's names: only CallbackDispatcher's
// library branches name them; the app never reaches them.
package s5

import android.database.sqlite.SQLiteDatabase

/** Work run under the store's lock (SynchronizationGuard.CriticalSection). */
fun interface h { fun execute(): Any? }

/** The event store: database [a], events of a context [j], dropped-event counts [m], limits [d]. */
abstract class j_2 {
    /** [b]: the most events loaded at once. */
    class Limits(@JvmField val b: Int)

    abstract val d: Limits

    abstract fun a(): SQLiteDatabase

    abstract fun j(db: SQLiteDatabase, context: l5.i_2, limit: Int): MutableList<Any?>

    abstract fun m(count: Long, reason: o5.c_2, logSource: String)

    companion object {
        /** The ids as an SQL list: (1,2,3). */
        @JvmStatic
        fun o(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")
    }
}

/** A stored event: id [a], transport context [b], the event [c]. */
class b_2(@JvmField val a: Long, @JvmField val b: Any?, @JvmField val c: Event) {
    interface Event { fun c(): Builder }

    /** [c] adds a metadata entry, [h] builds. */
    interface Builder {
        fun c(key: String, value: String): Builder
        fun h(): Event
    }
}

/** An event's metadata entry: key [a], value [b]. */
class i_2(@JvmField val a: String, @JvmField val b: String)
