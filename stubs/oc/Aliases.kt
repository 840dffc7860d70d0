// Shrinker names (package oc) of Realm Kotlin's io.realm.kotlin.internal.schema.RealmClassImpl.
package oc

typealias d_2 = io.realm.kotlin.internal.schema.RealmClassImpl
typealias ClassSchema2 = io.realm.kotlin.internal.schema.RealmClassImpl
