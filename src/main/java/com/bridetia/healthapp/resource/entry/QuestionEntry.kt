package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

class QuestionEntry : RealmObject {
    @PrimaryKey
    var id: Int = 0

    var reflection_id: Int = 0

    var type: Int = 0

    var sort: Int = 0

    var name_zh: String = ""

    var name_en: String = ""

    var related_id: Int? = null

    var example_answer_zh: String? = null

    var example_answer_en: String? = null

    var options_zh: RealmList<String> = realmListOf()

    var options_en: RealmList<String> = realmListOf()

    var scores: RealmList<Float> = realmListOf()

    @Ignore
    var note: String = ""

    @Ignore
    var weight: Int = 0

    @Ignore
    var index: Int = 0
}
