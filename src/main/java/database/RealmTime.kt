package database

import io.realm.kotlin.types.RealmInstant
import kotlinx.datetime.Instant
import realmutil.RealmInstantUtils

/** The RealmInstant of [instant] (as realmutil.toRealmInstant). */
fun toRealmInstant(instant: Instant): RealmInstant = RealmInstantUtils.toRealmInstant(instant)
