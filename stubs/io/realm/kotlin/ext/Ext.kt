// Stand-in for Realm Kotlin's io.realm.kotlin.ext extension functions (query, copyFromRealm, realmListOf, isManaged,
// parent, backlinks, RealmList.query) on the in-memory store.
package io.realm.kotlin.ext

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.internal.RealmMeta
import io.realm.kotlin.internal.RealmStore
import io.realm.kotlin.internal.f2_2
import io.realm.kotlin.internal.query.RealmResultsImpl
import io.realm.kotlin.internal.query.b_2
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

inline fun <reified T : BaseRealmObject> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    query(T::class, query, *args)

fun <T : BaseRealmObject> T.copyFromRealm(depth: UInt = UInt.MAX_VALUE): T = f2_2.copy(this, depth)

fun <T> realmListOf(vararg elements: T): RealmList<T> = RealmListImpl(elements.toList())

fun <T> Iterable<T>.toRealmList(): RealmList<T> = RealmListImpl(toList())

fun BaseRealmObject.isManaged(): Boolean = RealmStore.of(this) != null

fun BaseRealmObject.isValid(): Boolean = true

/** The object that holds this embedded object. */
@Suppress("UNCHECKED_CAST")
fun <T : BaseRealmObject> BaseRealmObject.parent(parentClass: KClass<T>): T =
    (RealmStore.of(this)?.parentOf(this) ?: throw IllegalStateException("Unmanaged embedded objects don't have parents.")) as T

inline fun <reified T : BaseRealmObject> BaseRealmObject.parent(): T = parent(T::class)

/** Objects of [T] whose [sourceProperty] links to this object (empty while unmanaged). */
inline fun <reified T : BaseRealmObject> backlinks(sourceProperty: KProperty1<T, *>): ReadOnlyProperty<BaseRealmObject, RealmResults<T>> =
    backlinks(T::class, sourceProperty.name)

@Suppress("UNCHECKED_CAST")
fun <T : BaseRealmObject> backlinks(cls: KClass<T>, propertyName: String): ReadOnlyProperty<BaseRealmObject, RealmResults<T>> =
    ReadOnlyProperty { thisRef: BaseRealmObject, _: KProperty<*> ->
        val store = RealmStore.of(thisRef)
        val name = RealmMeta.of(cls.java).props.firstOrNull { it.kname == propertyName }?.name ?: propertyName
        val items = store?.backlinks(cls.java, name, thisRef).orEmpty() as List<T>
        RealmResultsImpl(b_2<T>(store, cls.java) { items }, items)
    }

/** A query over the objects of this list. */
fun <T : BaseRealmObject> RealmList<T>.query(filter: String = "TRUEPREDICATE", vararg arguments: Any?): RealmQuery<T> {
    val list: List<Any> = this.filterNotNull()
    val cls = list.firstOrNull()?.javaClass ?: BaseRealmObject::class.java
    return b_2<T>(list.firstOrNull()?.let { RealmStore.of(it) }, cls) { this.filterNotNull() }.query(filter, *arguments)
}
