// Shrinker names (package wc) of Realm Kotlin's model types: the same types under their real names.
package wc

typealias k_2 = io.realm.kotlin.types.RealmObject
typealias b_2 = io.realm.kotlin.types.BaseRealmObject
typealias j_2<E> = io.realm.kotlin.types.RealmList<E>
typealias RealmList<E> = io.realm.kotlin.types.RealmList<E>
typealias g = io.realm.kotlin.types.RealmAny
typealias RealmAnyValue = io.realm.kotlin.types.RealmAny
typealias i_2 = io.realm.kotlin.types.RealmInstant
typealias Instant2 = io.realm.kotlin.types.RealmInstant
typealias RealmObjectEntity = io.realm.kotlin.types.BaseRealmObject
typealias RealmObjectInternal = io.realm.kotlin.types.RealmObject
