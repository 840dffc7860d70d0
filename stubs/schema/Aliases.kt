// Shrinker names (package schema) of Realm Kotlin's class schema types (used by the managed branches only).
package schema

typealias ClassSchema = io.realm.kotlin.internal.ClassSchema
typealias Schema = io.realm.kotlin.internal.ClassSchema
typealias PropertyMetadata = io.realm.kotlin.internal.SchemaProperty
typealias Property = io.realm.kotlin.internal.SchemaProperty
typealias ClassSchema2 = io.realm.kotlin.internal.schema.RealmClassImpl
typealias ClassKind = io.realm.kotlin.schema.RealmClassKind
