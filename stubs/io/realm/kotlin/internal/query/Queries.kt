// Stand-in for Realm Kotlin's query implementations under their shrinker names (b_2: ObjectQuery, g: SingleQuery),
// evaluated over a source list of stored (or list-held) objects with RealmQueryEngine.
package io.realm.kotlin.internal.query

import io.realm.kotlin.internal.RealmQueryEngine
import io.realm.kotlin.internal.RealmStore
import io.realm.kotlin.internal.sortBy
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.RealmScalarQuery
import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class b_2<T : BaseRealmObject>(
    val store: RealmStore?,
    val cls: Class<*>,
    private val filters: List<(Any) -> Boolean> = emptyList(),
    private val sorts: List<Pair<String, Sort>> = emptyList(),
    private val max: Int = -1,
    val source: () -> List<Any>,
) : RealmQuery<T> {
    constructor(store: RealmStore?, cls: Class<*>, source: () -> List<Any>) : this(store, cls, emptyList(), emptyList(), -1, source)

    private fun with(f: List<(Any) -> Boolean> = filters, s: List<Pair<String, Sort>> = sorts, l: Int = max) = b_2<T>(store, cls, f, s, l, source)

    override fun query(filter: String, vararg arguments: Any?): b_2<T> =
        if (filter.isBlank() || filter.trim() == "TRUEPREDICATE") this else with(f = filters + RealmQueryEngine.filter(filter, arguments))
    override fun sort(property: String, sortOrder: Sort): b_2<T> = with(s = sorts + (property to sortOrder))
    override fun sort(propertyAndSortOrder: Pair<String, Sort>, vararg additionalPropertiesAndOrders: Pair<String, Sort>): b_2<T> =
        with(s = sorts + (listOf(propertyAndSortOrder) + additionalPropertiesAndOrders).reversed())
    override fun limit(limit: Int): b_2<T> = with(l = limit)
    override fun first(): g<T> = g(this)
    @Suppress("UNCHECKED_CAST")
    override fun find(): RealmResults<T> {
        var out = source().filter { o -> filters.all { it(o) } }
        out = sortBy(out, sorts)
        if (max >= 0) out = out.take(max)
        return RealmResultsImpl(this, out as List<T>)
    }
    override fun count(): RealmScalarQuery<Long> = object : RealmScalarQuery<Long> {
        override fun find(): Long = this@b_2.find().size.toLong()
        override fun asFlow(): Flow<Long> = changes().map { find() }
    }
    override fun asFlow(keyPaths: List<String>?): Flow<ResultsChange<T>> = changes().map { val l = find(); object : ResultsChange<T> { override val list = l } }
    internal fun changes(): Flow<Long> = store?.version ?: flowOf(0L)

    /** Shrinker names: find, query, sort. */
    fun e(): RealmResults<T> = find()
    fun c(filter: String, vararg arguments: Any?): b_2<T> = query(filter, *arguments)
    fun o(property: String, sortOrder: Sort): b_2<T> = sort(property, sortOrder)
}

class g<T : BaseRealmObject>(private val q: b_2<T>) : RealmSingleQuery<T> {
    override fun find(): T? = q.find().firstOrNull()
    override fun asFlow(keyPaths: List<String>?): Flow<SingleQueryChange<T>> = q.changes().map { val o = find(); object : SingleQueryChange<T> { override val obj = o } }
    /** Shrinker names: e() finds; b is this query. */
    fun e(): T? = find()
    val b: g<T> get() = this
}

class RealmResultsImpl<T : BaseRealmObject>(private val q: b_2<T>, items: List<T>) : RealmResults<T>, List<T> by items {
    override fun query(filter: String, vararg arguments: Any?): RealmQuery<T> {
        val snapshot = this.toList()
        return b_2<T>(q.store, q.cls) { snapshot }.query(filter, *arguments)
    }
    override fun asFlow(keyPaths: List<String>?): Flow<ResultsChange<T>> = q.asFlow(keyPaths)
    override fun equals(other: Any?) = other is List<*> && other == toList()
    override fun hashCode() = toList().hashCode()
}
