/*
 * Stores one ticket as a Realm object keyed by id. The camelCase properties read and write the
 * same stored snake_case fields, so both spellings share one value.
 */
package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Every stored field has a default, which lets the class be created with no arguments.
 */
class TicketEntry : RealmObject {

    /** 门票id */
    @PrimaryKey
    var id: Int = 0

    /** 中文名字 */
    var name_zh: String = ""

    /** 英文名字 */
    var name_en: String = ""

    /** 场景id */
    var scene_id: Int = 0

    /** 起始图片名字 */
    var image_start_name: String = ""

    /** 结束图片名字 */
    var image_end_name: String = ""

    /** 是否免费 */
    var free: Int = 0

    /** 前后顺序 */
    var sort: Int = 0
    /**
     * These accessors have no backing field; each get and set forwards to the snake_case field.
     */
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    var sceneId: Int get() = scene_id; set(value) { scene_id = value }
    var imageStartName: String get() = image_start_name; set(value) { image_start_name = value }
    var imageEndName: String get() = image_end_name; set(value) { image_end_name = value }
    // the English and Chinese names, as the shop cards read them
    val name: String get() = name_en
    /**
     * nameKey returns the Chinese name, the same text as nameZh, while name returns the English
     * one.
     */
    val nameKey: String get() = name_zh
}
