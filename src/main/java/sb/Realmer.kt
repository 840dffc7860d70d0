package sb

import io.realm.kotlin.Realm
import resourcedb.ResourceRealm

/** The resource realm (goal, reflection, shop entries...). */
object Realmer {
    @JvmStatic
    fun getRealm(): Realm = ResourceRealm.realm()
}
