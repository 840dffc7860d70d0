/*
 * Immutable record of one journey, carrying its goal ids and a list of Description entries.
 */
package com.bridetia.healthapp.entity

data class MaterialJourney(
    val id: Int,
    val name_en: String,
    val name_zh: String,
    val icon_name: String,
    val user_type: Int,
    val sort: Int,
    val theme_color: String,
    val goal_ids: List<Int>,
    val description: List<Description>,
)
