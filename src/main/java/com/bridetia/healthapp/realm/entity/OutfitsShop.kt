package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

// An outfit set bought in the shop (outfits_shop_id: its OutfitsShopEntry id) and the outfits it gave.
class OutfitsShop : RealmObject {
    @PrimaryKey
    var primary_key: BsonObjectId = BsonObjectId()
    var outfits_shop_id: Int = 0
    var outfits_ids: RealmList<Int> = realmListOf()
    var name_zh: String? = ""
    var name_en: String? = ""
    var sort: Int = 0
    var category_id: Int = 0
    var outfitsShopId: Int get() = outfits_shop_id; set(value) { outfits_shop_id = value }
    var outfitsIds: RealmList<Int> get() = outfits_ids; set(value) { outfits_ids = value }
    var nameZh: String? get() = name_zh; set(value) { name_zh = value }
    var nameEn: String? get() = name_en; set(value) { name_en = value }
    var categoryId: Int get() = category_id; set(value) { category_id = value }
}
