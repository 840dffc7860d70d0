// Stand-in for Realm Kotlin's io.realm.kotlin.query (RealmQuery, RealmSingleQuery, RealmScalarQuery, RealmResults, Sort).
// Implemented by io.realm.kotlin.internal.query.b_2 / g / RealmResultsImpl on the in-memory store.
package io.realm.kotlin.query

import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.SingleQueryChange
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.Flow

enum class Sort { ASCENDING, DESCENDING }

interface RealmQuery<T : BaseRealmObject> {
    fun query(filter: String, vararg arguments: Any?): RealmQuery<T>
    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<T>
    fun sort(propertyAndSortOrder: Pair<String, Sort>, vararg additionalPropertiesAndOrders: Pair<String, Sort>): RealmQuery<T>
    fun limit(limit: Int): RealmQuery<T>
    fun first(): RealmSingleQuery<T>
    fun find(): RealmResults<T>
    fun <R> find(block: (RealmResults<T>) -> R): R = block(find())
    fun count(): RealmScalarQuery<Long>
    fun asFlow(keyPaths: List<String>? = null): Flow<ResultsChange<T>>
}

interface RealmSingleQuery<T : BaseRealmObject> {
    fun find(): T?
    fun asFlow(keyPaths: List<String>? = null): Flow<SingleQueryChange<T>>
}

interface RealmScalarQuery<T> {
    fun find(): T
    fun asFlow(): Flow<T>
}

interface RealmResults<T : BaseRealmObject> : List<T> {
    fun query(filter: String = "TRUEPREDICATE", vararg arguments: Any?): RealmQuery<T>
    fun asFlow(keyPaths: List<String>? = null): Flow<ResultsChange<T>>
}
