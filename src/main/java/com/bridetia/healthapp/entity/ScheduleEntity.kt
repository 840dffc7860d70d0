package com.bridetia.healthapp.entity

/**
 * @param scheduleList 日程数据集合
 */
data class ScheduleEntity(
    val scheduleList: MutableList<ScheduleItem>
)
