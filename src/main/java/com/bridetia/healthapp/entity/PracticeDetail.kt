/*
 * Holds one detail item of a practice as an immutable data class, carrying practice_id and each
 * text in _zh and _en forms.
 */
package com.bridetia.healthapp.entity

/**
 * Score is stored as a String.
 */
data class PracticeDetail(
    val id: Int,
    val practice_id: Int,
    val type: Int,
    val title_zh: String,
    val title_en: String,
    val content_zh: String,
    val content_en: String,
    val question_zh: String,
    val question_en: String,
    val guide_zh: String,
    val guide_en: String,
    val related_id: Int,
    val opt_zh: String,
    val opt_en: String,
    val score: String,
    val sort: Int
)
