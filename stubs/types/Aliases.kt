// Shrinker names (package types) of Realm Kotlin's model types.
package types

typealias RealmList<E> = io.realm.kotlin.types.RealmList<E>
typealias RealmObjectEntity = io.realm.kotlin.types.RealmObject
typealias RealmAny = io.realm.kotlin.types.RealmAny
typealias Instant2 = io.realm.kotlin.types.RealmInstant
typealias CollectionTransport = io.realm.kotlin.types.RealmAny
typealias RealmDictionaryValue = io.realm.kotlin.types.RealmUUID
typealias RealmListRef = org.mongodb.kbson.BsonDecimal128
