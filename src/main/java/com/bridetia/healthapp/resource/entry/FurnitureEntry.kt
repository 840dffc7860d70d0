package com.bridetia.healthapp.resource.entry

import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize

// Persisted property names double as the Realm schema column names.
@Parcelize
class FurnitureEntry : RealmObject, Parcelable {
    /**
     * furniture_id must be unique within the Realm, and the default 0 is itself a key, so two
     * entries left unset clash.
     */
    @PrimaryKey
    var furniture_id: Int = 0
    var category_id: Int = 0
    var furniture_shop_id: Int = 0
    var image_name: String = ""
    var thumbnail_name: String = ""
    var color: String = ""
    var name_zh: String = ""
    var name_en: String = ""
    var sort: Int = 0
    var free: Int = 0

    // UI-only state, not stored in Realm.
    @Ignore
    var isSelected: Boolean = false
    var isCurrent: Boolean get() = isSelected; set(value) { isSelected = value }

    @Ignore
    var isUnlocked: Boolean = false
    var furnitureId: Int get() = furniture_id; set(value) { furniture_id = value }
    var categoryId: Int get() = category_id; set(value) { category_id = value }
    var furnitureShopId: Int get() = furniture_shop_id; set(value) { furniture_shop_id = value }
    var imageName: String get() = image_name; set(value) { image_name = value }
    var thumbnailName: String get() = thumbnail_name; set(value) { thumbnail_name = value }
    /** The picture the buy dialog shows. */
    val icon: String get() = thumbnail_name
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    /**
     * id, id() and furnitureId all read furniture_id.
     */
    val id: Int get() = furniture_id
    fun id(): Int = furniture_id
    fun shopId(): Int = furniture_shop_id
    // the piece shown first on the detail screen is marked current (as OutfitsEntry's isDirty), not bought
    var owned: Boolean get() = isSelected; set(value) { isSelected = value }
    /**
     * Always returns name_zh, whatever the locale.
     */
    val name: String get() = name_zh
    // the price in coins
    val price: Int get() = free
}
