package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject

class OptionEntry : RealmObject {

    var id: Int = 0

    var option_zh: String = ""

    var option_en: String = ""
}
