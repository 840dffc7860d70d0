/*
 * Holds one practice as an immutable data class, with each text field in paired _zh and _en forms
 * and its PracticeDetail items nested in detail.
 */
package com.bridetia.healthapp.entity

data class Practice(
    val id: Int,
    val name_zh: String,
    val name_en: String,
    val description_zh: String,
    val description_en: String,
    val comment_zh: String,
    val comment_en: String,
    val icon_name: String,
    val type: Int,
    val sub_type: Int,
    val user_type: Int,
    val created_at: String,
    val updated_at: String,
    val is_summary: Int,
    val detail: List<PracticeDetail>
)
