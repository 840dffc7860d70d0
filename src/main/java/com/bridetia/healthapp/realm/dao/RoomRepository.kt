/*
 * Manages the first room of type 0 in the local Realm. Each change goes through RoomTransaction or
 * RoomValueTransaction, with a case number, in one blocking write. Reads return a detached copy, a
 * live query flow or the managed object, which getOrCreateRoom builds from room resources when
 * none exists. uploadToOss, the only instance method, removes an object from remote storage by
 * key.
 */
package com.bridetia.healthapp.realm.dao

import com.bridetia.core.common.oss.OssStorage as OssRetryHelper
import com.bridetia.healthapp.realm.entity.Room
import common.isUnsaved
import userdb.UserRealm as LocalRealm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import repository.RoomResourceRepository

class RoomRepository {
    companion object {
        @Volatile
        @JvmField var instance: RoomRepository? = null

        @JvmStatic
        fun getInstance(): RoomRepository = instance ?: synchronized(this) { instance ?: RoomRepository().also { instance = it } }

        // the names the shop screens reach the repository by
        val lock: Companion get() = this
        fun getRoomDao(): Companion = this
        /**
         * changedAt is ignored; the call is the same as updateRoom(room).
         */
        fun updateRoom(room: Room, changedAt: Long) = updateRoom(room)

        @JvmStatic
        fun updateRoom(room: Room) {
            // A room not yet saved goes through case 0 as given. A saved room is looked up again
            // by primary key and passed to case 1; if it is not found, nothing is written.
            if (isUnsaved(room)) {
                LocalRealm.instance.writeBlocking(RoomTransaction(room, 0))
            } else {
                LocalRealm.instance.query<Room>("primary_key == $0", room.primaryKey)
                    .first().find()?.let {
                        LocalRealm.instance.writeBlocking(RoomTransaction(it, 1))
                    }
            }
        }

        @JvmStatic
        fun findUnmanagedRoom(): Room? {
            // copyFromRealm returns a detached copy, so callers can read it without an open realm
            // and without changing stored data.
            return LocalRealm.instance.query<Room>("type == 0")
                .first().find()?.copyFromRealm()
        }

        @JvmStatic
        fun resetRoom() {
            LocalRealm.instance.query<Room>("type == 0")
                .first().find()?.let {
                    LocalRealm.instance.writeBlocking(RoomTransaction(it, 2))
                }
        }

        @JvmStatic
        fun observeRooms() =
            LocalRealm.instance.query<Room>("type == 0")
                .asFlow(listOf("list"))

        @JvmStatic
        fun getOrCreateRoom(): Room {
            return LocalRealm.instance.query<Room>("type == 0")
                .first().find() ?: run {
                RoomResourceRepository.initialize()
                com.bumptech.glide.d_2.Y(RoomResourceRepository.getInstance())
            }
        }

        /**
         * 设置房间值
         */
        @JvmStatic
        fun setRoomValue(room: Room, value: Long) {
            // The target row is always the first type 0 room, not the room argument; both are
            // passed to RoomValueTransaction with case 1.
            LocalRealm.instance.query<Room>("type == 0")
                .first().find()?.let {
                    LocalRealm.instance.writeBlocking(RoomValueTransaction(it, value, room, 1))
                }
        }
    }

    suspend fun uploadToOss(value: String) {
        try {
            // Strips the storage endpoint URL from the value to leave the object key, then deletes
            // that key from the "sample-internal" bucket.
            val key = value.replace(OssRetryHelper.getInstance().getEndpointUrl(), "")
            OssRetryHelper.getInstance().deleteObject("sample-internal", key)
        } catch (e: Throwable) {
        }
    }

}
