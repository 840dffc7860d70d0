package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class OutfitsCategoryEntry : RealmObject {

    @PrimaryKey
    var id: Int = 0

    var sort: Int = 0

    var icon_name: String = ""

    var name_zh: String = ""

    var name_en: String = ""
}
