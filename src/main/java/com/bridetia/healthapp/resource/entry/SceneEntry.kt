package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

open class SceneEntry : RealmObject {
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

    var sort: Int = 0
}
