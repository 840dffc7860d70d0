// Stand-in for Realm Kotlin's io.realm.kotlin.types.annotations (PrimaryKey, Ignore): kept at run time on the field so the stand-in store can read them.
package io.realm.kotlin.types.annotations

@Retention(AnnotationRetention.RUNTIME) @Target(AnnotationTarget.FIELD) annotation class PrimaryKey
@Retention(AnnotationRetention.RUNTIME) @Target(AnnotationTarget.FIELD) annotation class Ignore
