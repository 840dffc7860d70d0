// Stand-in for Realm Kotlin's io.realm.kotlin.internal.platform helpers: the companion of a model class.
package io.realm.kotlin.internal.platform

import io.realm.kotlin.internal.RealmMeta
import io.realm.kotlin.internal.RealmObjectCompanion
import kotlin.reflect.KClass

/** The generated companion of [clazz] when it has one (plain model classes have none here). */
@JvmName("companionOf")
fun realmObjectCompanionOrNull(clazz: KClass<*>): RealmObjectCompanion? = RealmMeta.of(clazz.java).companion as? RealmObjectCompanion

fun KClass<*>.realmObjectCompanionOrNull(): RealmObjectCompanion? = realmObjectCompanionOrNull(this)
