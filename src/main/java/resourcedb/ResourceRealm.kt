package resourcedb

import io.realm.kotlin.Realm
import io.realm.kotlin.internal.a1_2
import io.realm.kotlin.internal.h1_2

/** The resource realm (goals, icons, reflections, shop items...): configured in HealthApplication, opened on first use. */
object ResourceRealm {
    @JvmStatic
    var configuration: a1_2? = null

    @Volatile
    private var realm: h1_2? = null

    @JvmStatic
    fun realm(): h1_2 = realm ?: synchronized(this) {
        realm ?: Realm.open(configuration!!).also { realm = it }
    }

    @JvmStatic
    fun getRealm(): h1_2 = realm()
}
