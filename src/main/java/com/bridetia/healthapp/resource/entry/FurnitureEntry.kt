package com.bridetia.healthapp.resource.entry

import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize

// Persisted property names double as the Realm schema column names.
@Parcelize
class FurnitureEntry : RealmObject, Parcelable {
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

    @Ignore
    var isUnlocked: Boolean = false
}
