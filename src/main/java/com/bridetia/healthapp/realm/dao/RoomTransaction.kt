package com.bridetia.healthapp.realm.dao

import com.bridetia.healthapp.realm.entity.Room
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/** Room writes inside a realm write: kind 0 stores a new room, 1 stamps the stored one as updated, 2 empties it. */
class RoomTransaction(private val room: Room, private val kind: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        if (kind == 0) {
            realm.copyToRealm(room, UpdatePolicy.ALL)
            return
        }
        val latest = realm.findLatest(room) ?: return
        if (kind == 1) latest.setTimestamp(System.currentTimeMillis()) else latest.list.clear()
    }
}
