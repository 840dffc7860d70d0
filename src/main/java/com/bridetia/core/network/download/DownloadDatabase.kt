/*
 * Declares the Room database type for downloads; it adds no members.
 */
package com.bridetia.core.network.download

import androidx.room.RoomDatabase

abstract class DownloadDatabase : RoomDatabase() {
}
