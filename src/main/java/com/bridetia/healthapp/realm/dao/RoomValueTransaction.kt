package com.bridetia.healthapp.realm.dao

import com.bridetia.healthapp.realm.entity.Room
import io.realm.kotlin.MutableRealm

/** Saves an edited room onto the stored one inside a realm write: its furniture, size, thumbnail and collection time. */
class RoomValueTransaction(private val stored: Room, private val value: Long, private val room: Room, private val kind: Int) :
    (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val latest = realm.findLatest(stored) ?: return
        latest.width = room.width
        latest.height = room.height
        val items = room.list.toList() // the edited room may be the stored one itself
        latest.list.clear()
        latest.list.addAll(items)
        latest.thumbnailPath = room.thumbnailPath
        latest.thumbnailUrl = room.thumbnailUrl
        latest.collectionTime = value
        latest.setTimestamp(System.currentTimeMillis())
    }
}
