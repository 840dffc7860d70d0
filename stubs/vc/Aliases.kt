// Shrinker names (package vc) of Realm Kotlin's io.realm.kotlin.schema.RealmClassKind.
package vc

typealias c_2 = io.realm.kotlin.schema.RealmClassKind
typealias CachePolicy = io.realm.kotlin.schema.RealmClassKind
