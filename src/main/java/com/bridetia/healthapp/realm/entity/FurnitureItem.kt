package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// A piece of furniture placed in a room (primary_key: its place in the room): where, how big, which colour.
class FurnitureItem : RealmObject {
    @PrimaryKey
    var primary_key: String = org.mongodb.kbson.BsonObjectId().toHexString()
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

    // Names the room views use. The slot (the view id) is the furniture category: 100 is the floor, 101 the wall.
    fun getSlotId(): Int = category_id
    fun getId(): Int = category_id
    fun getX(): Float = center_x
    fun getY(): Float = center_y
    fun getFilename(): String = image_name
    fun setFilename(name: String) { image_name = name }
    fun getDefaultColor(): String = default_color
    fun getFallbackColor(): String = default_color
    fun getImageUrl(): String = if (image_name.isEmpty()) "" else "file:///android_asset/material/furniture/$image_name"
    /** The item is an unmanaged copy: the change stays on it until the room is saved. */
    fun commit() = Unit
    var categoryId: Int get() = category_id; set(value) { category_id = value }
    var furnitureId: Int @JvmName("furnitureIdValue") get() = furniture_id; @JvmName("furnitureIdValueSet") set(value) { furniture_id = value }
    var imageName: String get() = image_name; set(value) { image_name = value }
}
