/*
 * Realm object storing an id and two option strings, with no primary key; camelCase properties
 * alias the underscore fields.
 */
package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject

class OptionEntry : RealmObject {

    var id: Int = 0

    var option_zh: String = ""

    var option_en: String = ""
    /**
     * These aliases have no backing fields; each get and set goes straight to the underscore
     * field.
     */
    var optionZh: String get() = option_zh; set(value) { option_zh = value }
    var optionEn: String get() = option_en; set(value) { option_en = value }
}
