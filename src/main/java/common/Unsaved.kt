package common

import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.types.RealmObject

/** True while the object lives only in memory (never stored in a realm). */
fun isUnsaved(obj: RealmObject): Boolean = !obj.isManaged()
