/*
 * Fetches the cache DAO and the current user through RealmDao, discarding both results.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.dao.RealmDao

internal suspend fun clearRealmDataAction() {
    val lock = RealmDao.lock
    lock.getCacheDao()
    val realmDao = RealmDao
    realmDao.getCurrentUser()
}
