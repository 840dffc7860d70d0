/*
 * Realm object for a category keyed by id, holding a sort value, an icon name and two names, each
 * also reachable through a camelCase alias.
 */
package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class OutfitsCategoryEntry : RealmObject {

    /**
     * Must be unique among stored categories.
     */
    @PrimaryKey
    var id: Int = 0

    var sort: Int = 0

    var icon_name: String = ""

    var name_zh: String = ""

    var name_en: String = ""
    var iconName: String get() = icon_name; set(value) { icon_name = value }
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
}
