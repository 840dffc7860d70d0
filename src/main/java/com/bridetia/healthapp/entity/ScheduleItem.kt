package com.bridetia.healthapp.entity

import org.mongodb.kbson.BsonObjectId as ObjectIdValue

/**
 * @param requestCode 事件id
 * @param primaryKey 主键生成策略id
 * @param timestamp 事件开始时间戳
 * @describe 日程item类
 */
data class ScheduleItem(
    val requestCode: Int,
    val primaryKey: ObjectIdValue,
    val timestamp: Long
)
