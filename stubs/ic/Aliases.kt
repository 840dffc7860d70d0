// Shrinker name (package ic) of Realm Kotlin's DynamicMutableRealmObject.
package ic

typealias a_2 = io.realm.kotlin.dynamic.DynamicMutableRealmObject
