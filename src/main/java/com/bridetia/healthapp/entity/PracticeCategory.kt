/*
 * Holds one practice category with paired _zh and _en names.
 */
package com.bridetia.healthapp.entity

/**
 * related_ids is an empty list unless one is passed.
 */
data class PracticeCategory(
    val id: Int,
    val name_zh: String,
    val name_en: String,
    val icon_name: String,
    val sort: Int,
    val user_type: Int,
    val related_ids: List<Int> = ArrayList<Int>(),
    val created_at: String,
    val updated_at: String
)
