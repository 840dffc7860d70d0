// Stand-in for Realm Kotlin's io.realm.kotlin.internal.schema.RealmClassImpl (a class's schema for realm-core; unused here).
package io.realm.kotlin.internal.schema

class RealmClassImpl(val cinteropClass: Any?, val cinteropProperties: List<Any?>)
