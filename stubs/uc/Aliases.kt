// Shrinker names (package uc) of Realm Kotlin's single-object query (query.g, whose e() finds) and Sort (d_2).
package uc

typealias c_2 = io.realm.kotlin.internal.query.g<*>
typealias d_2 = io.realm.kotlin.query.Sort
