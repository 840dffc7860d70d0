package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

/** 反思分类 */
class ReflectionCategoryEntry : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var name_zh: String = ""
    var name_en: String = ""
    var icon_name: String = ""
    var sort: Int = 0
    var reflection_ids: RealmList<Int> = realmListOf()

    // Not part of the Realm schema: the category's reflections once loaded
    @Ignore
    var reflections: ArrayList<ReflectionEntry> = ArrayList()

    var reflectionIds: RealmList<Int> get() = reflection_ids; set(value) { reflection_ids = value }
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    var iconName: String get() = icon_name; set(value) { icon_name = value }
}
