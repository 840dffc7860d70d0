package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// Realm model of a journey; property names are the persisted column names.
open class JourneyEntry : RealmObject {
    /**
     * The id defaults to 0, so each new entry needs its own id before insert, or two unset ones
     * collide on the primary key.
     */
    @PrimaryKey
    var id: Int = 0

    var name_zh: String = ""

    var name_en: String = ""

    var icon_name: String = ""

    var desc_list: RealmList<JourneyDescEntry> = realmListOf()

    /**
     * This colour is used until a stored value replaces it.
     */
    var theme_color: String = "#7184F5"

    var goal_ids: RealmList<Int> = realmListOf()

    var sort: Int = 0

    var is_vip: Boolean = false
    /**
     * These accessors have no backing field, so they add no columns; every read and write goes
     * through the snake_case field above.
     */
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    var iconName: String get() = icon_name; set(value) { icon_name = value }
    var themeColor: String get() = theme_color; set(value) { theme_color = value }
    val color: String get() = theme_color
    var goalIds: RealmList<Int> get() = goal_ids; set(value) { goal_ids = value }
    var isVip: Boolean get() = is_vip; set(value) { is_vip = value }
    val descriptions: RealmList<JourneyDescEntry> get() = desc_list
    // the names the journey cards read: the English and Chinese titles, the icon, and whether it needs VIP
    val title: String get() = name_en
    val titleKey: String get() = name_zh
    val imageName: String get() = icon_name
    val accessLevel: Boolean get() = is_vip
}
