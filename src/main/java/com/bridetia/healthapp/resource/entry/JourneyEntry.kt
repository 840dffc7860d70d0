package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// Realm model of a journey; property names are the persisted column names.
open class JourneyEntry : RealmObject {
    @PrimaryKey
    var id: Int = 0

    var name_zh: String = ""

    var name_en: String = ""

    var icon_name: String = ""

    var desc_list: RealmList<JourneyDescEntry> = realmListOf()

    var theme_color: String = "#7184F5"

    var goal_ids: RealmList<Int> = realmListOf()

    var sort: Int = 0

    var is_vip: Boolean = false
}
