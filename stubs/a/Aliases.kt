// Shrinker names (package a) of Realm Kotlin's object state helpers.
package a

typealias ContextChecks = objects.RealmObjectState
typealias a_2 = objects.RealmObjectState
