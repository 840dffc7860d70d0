package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// A piece of furniture placed in a room (primary_key: its place in the room): where, how big, which colour.
class FurnitureItem : RealmObject {
    @PrimaryKey
    var primary_key: String = ""
    var category_id: Int = 0
    var furniture_id: Int = 0
    var image_name: String = ""
    var width: Float = 0f
    var height: Float = 0f
    var center_x: Float = 0f
    var center_y: Float = 0f
    var color: String = ""
    var default_color: String = ""

    var centerX: Float
        get() = center_x
        set(value) { center_x = value }
}
