// Stand-in for Realm Kotlin's public API io.realm.kotlin (Realm, MutableRealm, TypedRealm, configurations, UpdatePolicy).
// The implementations (io.realm.kotlin.internal.h1_2, p2_2, a1_2) work on the JSON store in RealmStore.
package io.realm.kotlin

import io.realm.kotlin.internal.RealmStore
import io.realm.kotlin.internal.a1_2
import io.realm.kotlin.internal.h1_2
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

enum class UpdatePolicy { ERROR, ALL }

interface Configuration {
    val name: String
    val path: String
    val schemaVersion: Long
}

interface RealmConfiguration : Configuration {
    /** Builder: the schema is the set of model classes. */
    class Builder(schema: Set<KClass<out BaseRealmObject>>) : hc.c_2(schema)
    companion object {
        fun create(schema: Set<KClass<out BaseRealmObject>>): RealmConfiguration = Builder(schema).build()
    }
}

interface TypedRealm {
    val configuration: Configuration
    fun <T : BaseRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>
    fun <T : BaseRealmObject> copyFromRealm(obj: T, depth: UInt = UInt.MAX_VALUE): T
    fun <T : BaseRealmObject> copyFromRealm(collection: Iterable<T>, depth: UInt = UInt.MAX_VALUE): List<T>
}

interface Realm : TypedRealm {
    suspend fun <R> write(block: MutableRealm.() -> R): R
    fun <R> writeBlocking(block: MutableRealm.() -> R): R
    fun close()
    val isClosed: Boolean

    companion object {
        fun open(configuration: RealmConfiguration): h1_2 = h1_2(configuration as a1_2)
        fun deleteRealm(configuration: Configuration) {
            if (!RealmStore.delete(configuration.path)) throw IllegalStateException("Cannot delete ${configuration.path}")
        }
    }
}

interface MutableRealm : TypedRealm {
    fun <T : BaseRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T
    fun <T : BaseRealmObject> findLatest(obj: T): T?
    fun delete(deleteable: Any)
    fun <T : BaseRealmObject> delete(schemaClass: KClass<T>)
    fun deleteAll()
    fun cancelWrite()
}
