// Shrinker names (package model) of Realm Kotlin's model types.
package model

typealias CachePolicy = io.realm.kotlin.schema.RealmClassKind
typealias ManagedObject = io.realm.kotlin.types.EmbeddedRealmObject
typealias RealmObjectEntity = io.realm.kotlin.types.BaseRealmObject
