/*
 * A Realm-stored scene record keyed by id, holding Chinese and English text, image names, a floor
 * color and linked CollectionEntry objects; the camelCase properties read and write the same
 * values as the snake_case stored fields.
 */
package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

open class SceneEntry : RealmObject {
    /**
     * Ids must be unique, and the default of 0 counts as a real key.
     */
    @PrimaryKey
    var id: Int = 0

    var name_zh: String = ""

    var name_en: String = ""

    var desc_zh: String = ""

    var desc_en: String = ""

    var image_name: String = ""

    var thumbnail_name: String = ""

    var floor_color: String = ""

    /**
     * CollectionEntry 的集合
     */
    var collections: RealmList<CollectionEntry> = realmListOf()

    // Not part of the stored schema
    @Ignore
    var sortList: RealmList<Int> = realmListOf()

    /**
     * Unlike sortList, this value is stored.
     */
    var sort: Int = 0
    /**
     * These accessors have no backing field, so Realm stores nothing extra, and writing either
     * name changes the same column.
     */
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    var descZh: String get() = desc_zh; set(value) { desc_zh = value }
    var descEn: String get() = desc_en; set(value) { desc_en = value }
    var imageName: String get() = image_name; set(value) { image_name = value }
    var thumbnailName: String get() = thumbnail_name; set(value) { thumbnail_name = value }
    var floorColor: String get() = floor_color; set(value) { floor_color = value }
}
