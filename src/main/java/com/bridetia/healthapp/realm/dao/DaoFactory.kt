package com.bridetia.healthapp.realm.dao

import app.data.RealmConfigs
import com.bridetia.healthapp.realm.entity.User
import io.realm.kotlin.ext.query

/** Access to the user realm for the coin views: the coin balance is kept on the user's row. */
object DaoFactory {

    @JvmStatic
    val coinDao: DaoFactory get() = this

    /** Opens the user realm if it is not open yet. */
    @JvmStatic
    fun ensureOpen() {
        RealmConfigs.getRealm()
    }

    /** The user's coins (0 before a user row exists). */
    @JvmStatic
    fun getAmount(): Long = RealmConfigs.getRealm().query<User>().first().find()?.catCoin ?: 0L
}
