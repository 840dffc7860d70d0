/*
 * Holds one question as a Realm embedded object, stored only inside a parent object, with its
 * text, type, answer, option and score lists, and chosen indexes.
 */
package com.bridetia.healthapp.realm.entity

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

/**
 * 问题 Bean
 */
class Question : EmbeddedRealmObject {

    var id: Int = 0

    var name: String = ""

    var type: Int = 0

    var related_id: Int? = null

    var example_answer: String? = null

    var answer: String = ""

    var options: RealmList<String> = realmListOf()

    var option_index: Int = 0

    var scores: RealmList<Float> = realmListOf()

    var score_index: Int = 0
    /**
     * These camelCase properties read and write the snake_case fields above, so they store no
     * extra data.
     */
    var relatedId: Int? get() = related_id; set(value) { related_id = value }
    var optionIndex: Int get() = option_index; set(value) { option_index = value }
}
