// Stand-in for Realm Kotlin's io.realm.kotlin.schema.RealmClassKind.
package io.realm.kotlin.schema

enum class RealmClassKind { STANDARD, EMBEDDED, ASYMMETRIC }
