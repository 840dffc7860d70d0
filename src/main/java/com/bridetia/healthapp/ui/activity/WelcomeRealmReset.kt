package com.bridetia.healthapp.ui.activity

import common.RealmHolder
import io.realm.kotlin.internal.interop.realmcJNI

internal class WelcomeRealmReset(
    private val activity: WelcomeActivity
) {

    suspend operator fun invoke() {
        // 清空Realm数据
        RealmHolder.realm.close()
        val path = RealmHolder.realm.configuration.path
        if (nc.c_2.b(path)) {
            val deleted = booleanArrayOf(false)
            realmcJNI.realm_delete_files(path, deleted)
            if (!deleted[0]) {
                throw IllegalStateException(
                    "It's not allowed to delete the file associated with an open Realm. Remember to call 'close()' on the instances of the realm before deleting its file: "
                        .plus(path)
                )
            }
        }
        val configuration = RealmHolder.createConfiguration(activity)
        RealmHolder.realm = io.realm.kotlin.internal.h1_2(configuration)
    }
}
