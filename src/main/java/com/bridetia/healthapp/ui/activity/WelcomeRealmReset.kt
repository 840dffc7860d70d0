/*
 * Wipes local data by closing the current Realm, deleting its files and opening a fresh Realm
 * stored back into RealmConfigs.
 */
package com.bridetia.healthapp.ui.activity

import app.data.RealmConfigs
import io.realm.kotlin.Realm


internal class WelcomeRealmReset(
    private val activity: WelcomeActivity
) {

    suspend operator fun invoke() {
        // 清空Realm数据
        val realm = RealmConfigs.getRealm()
        // The Realm is closed before deleteRealm, because Realm refuses to delete files that an
        // open instance still uses.
        realm.close()
        Realm.deleteRealm(realm.configuration)
        RealmConfigs.realm = Realm.open(RealmConfigs.createRealmConfiguration(activity))
    }
}
