/*
 * Bundles goal categories with the goals themselves in one object.
 */
package com.bridetia.healthapp.entity

data class MaterialGoalData(
    val category_list: List<MaterialGoalCategory>, // 目标分类列表
    val goal_list: List<MaterialGoal>,             // 目标列表
)
