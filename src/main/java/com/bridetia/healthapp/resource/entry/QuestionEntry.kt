/*
 * Realm-persisted record for one question, holding Chinese and English text, option lists and
 * scores, plus three fields kept only in memory. The snake_case properties are the stored columns,
 * and the camelCase properties at the end read and write those same columns, so either name
 * changes the same data.
 */
package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey

class QuestionEntry : RealmObject {
    /**
     * Realm keeps one object per primary key, so each stored entry needs a distinct id.
     */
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
    /**
     * These accessors have no backing field, so Realm stores no extra columns for them.
     */
    var reflectionId: Int get() = reflection_id; set(value) { reflection_id = value }
    var nameZh: String get() = name_zh; set(value) { name_zh = value }
    var nameEn: String get() = name_en; set(value) { name_en = value }
    var relatedId: Int? get() = related_id; set(value) { related_id = value }
    var exampleAnswerZh: String? get() = example_answer_zh; set(value) { example_answer_zh = value }
    var exampleAnswerEn: String? get() = example_answer_en; set(value) { example_answer_en = value }
    var optionsZh: RealmList<String> get() = options_zh; set(value) { options_zh = value }
    var optionsEn: RealmList<String> get() = options_en; set(value) { options_en = value }
}
