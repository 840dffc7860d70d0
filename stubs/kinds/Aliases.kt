// Shrinker name (package kinds) of Realm Kotlin's RealmClassKind.
package kinds

typealias CachePolicy = io.realm.kotlin.schema.RealmClassKind
