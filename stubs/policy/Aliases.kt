// Shrinker names (package policy) of Realm Kotlin's RealmClassKind and UpdatePolicy.
package policy

typealias CachePolicy = io.realm.kotlin.schema.RealmClassKind
typealias UpdatePolicy = io.realm.kotlin.UpdatePolicy
