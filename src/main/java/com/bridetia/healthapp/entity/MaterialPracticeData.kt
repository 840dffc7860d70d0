/*
 * Pairs a list of practice categories with a list of practices.
 */
package com.bridetia.healthapp.entity

data class MaterialPracticeData(
    val category_list: List<PracticeCategory>,
    val practice_list: List<Practice>
)
