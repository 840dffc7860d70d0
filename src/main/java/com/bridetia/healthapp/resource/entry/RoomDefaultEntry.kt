package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

// Default room size and furniture layout persisted in Realm; Realm generates the accessors and schema
open class RoomDefaultEntry : RealmObject {
    /**
     * Width and height default to zero, so an unset room has no size.
     */
    var width: Float = 0f

    var height: Float = 0f

    var list: RealmList<FurnitureItemEntry> = realmListOf()
}
