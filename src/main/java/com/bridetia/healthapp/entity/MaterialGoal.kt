package com.bridetia.healthapp.entity

/**
 * id and name_zh are mutable and feed equals and hashCode, so changing either breaks lookup in
 * hash sets or map keys. Only time_value may be omitted.
 */
data class MaterialGoal(
    var id: Int,                     // ID
    var name_zh: String,             // 中文名称
    val name_en: String,             // 英文名称
    val icon_name: String,           // 图标
    val repeat_type: Int,            // 重复类型
    val repeat_cycle_type: Int,      // 重复周期类型
    val repeat_cycle_day: Int,       // 自定义天数
    val repeat_cycle_weeks: Int,     // 自定义周数
    val repeat_cycle_week: String,   // 自定义周
    val repeat_cycle_month: Int,     // 自定义月数
    val repeat_cycle_month_day: String, // 自定义月中的日期
    val finish_type: Int,            // 完成类型
    val finish_day: Int,             // 完成天数
    val time_type: Int,              // 执行时间类型
    val time_value: String = "",     // 规定时间值
    val until_completed: Int,        // 直到完成
    val today_times: Int,            // 今日完成次数
    val practice_id: Int,            // 修行ID
    val created_at: String,          // 创建时间
    val updated_at: String,          // 更新时间
)
