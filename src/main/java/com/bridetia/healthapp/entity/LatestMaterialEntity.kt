package com.bridetia.healthapp.entity

data class LatestMaterialEntity(
    val goal_data: MaterialGoalData,
    val practice_data: MaterialPracticeData,
    val journey_list: MutableList<MaterialJourney>,
    val latest_timestamp: Long
)
