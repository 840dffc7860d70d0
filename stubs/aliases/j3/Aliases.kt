// Shrinker name (package j3) of Realm Kotlin's single-object query (query.g); its b is the query itself.
package j3

typealias e_2 = io.realm.kotlin.internal.query.g<*>
