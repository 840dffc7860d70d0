/*
 * Holds one goal category: Chinese and English names, an icon name, a sort value, a user type and
 * timestamps.
 */
package com.bridetia.healthapp.entity

/**
 * Omitting related_ids gives each instance its own fresh empty list.
 */
data class MaterialGoalCategory(
    val id: Int,                       // ID
    val name_zh: String,               // 中文名称
    val name_en: String,               // 英文名称
    val icon_name: String,             // 图标名称
    val sort: Int,                     // 排序
    val user_type: Int,                // 用户类型
    val related_ids: List<Int> = ArrayList(), // 关联ID列表
    val created_at: String,            // 创建时间
    val updated_at: String,            // 更新时间
)
