package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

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
}
