package pb

import app.data.RealmConfigs
import io.realm.kotlin.internal.h1_2

/** The user realm (shrinker's name). */
object b_2 {
    @JvmStatic
    fun a(): h1_2 = RealmConfigs.getRealm()
}
