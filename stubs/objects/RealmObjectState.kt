// Stand-in for Realm Kotlin's object state helpers (isValid, version, identity of managed objects), also under the
// names a.ContextChecks, a.a_2, l2.JourneyUtil that the generated equals() use. An object is managed and valid while a
// realm's store holds it (query results, findLatest, copyToRealm's result); identity stays the object's own, so
// equals() stays identity.
package objects

import io.realm.kotlin.types.BaseRealmObject

object RealmObjectState {
    @JvmStatic fun isValid(obj: Any?): Boolean = obj != null && io.realm.kotlin.internal.RealmStore.of(obj) != null
    @JvmStatic fun isManaged(obj: Any?): Boolean = isValid(obj)
    @JvmStatic fun versionOf(obj: Any?): Long = 0L
    @JvmStatic fun version(obj: Any?): Long = 0L
    @JvmStatic fun identifierOf(obj: Any?): Int = System.identityHashCode(obj)
    @JvmStatic fun objectKey(obj: Any?): Int = System.identityHashCode(obj)
    @JvmStatic fun objectIdentity(obj: Any?): Int = System.identityHashCode(obj)
    /** Shrinker names: P isValid, S version, F identifier. */
    @JvmStatic fun P(obj: BaseRealmObject?): Boolean = isValid(obj)
    @JvmStatic fun S(obj: BaseRealmObject?): Long = version(obj)
    @JvmStatic fun F(obj: BaseRealmObject?): Int = identifierOf(obj)
}
