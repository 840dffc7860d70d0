package userdb

import android.content.Context
import app.data.RealmConfigs
import io.realm.kotlin.internal.a1_2
import io.realm.kotlin.internal.h1_2

/** The user realm (catzy.realm): its configuration and instance are the ones RealmConfigs keeps. */
object UserRealm {
    @JvmStatic
    var configuration: a1_2?
        get() = RealmConfigs.realmConfiguration
        set(value) {
            RealmConfigs.realmConfiguration = value
        }

    @JvmStatic
    fun createConfiguration(context: Context): a1_2 = RealmConfigs.createRealmConfiguration(context)

    @JvmStatic
    fun realm(): h1_2 = RealmConfigs.getRealm()

    @JvmStatic
    val instance: h1_2
        get() = RealmConfigs.getRealm()
}
