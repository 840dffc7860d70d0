package com.bridetia.healthapp.entity

/** 首页气泡：[date] 当天已显示的次数 [count]。 */
data class BubbleMessageEntity(val count: Int, val date: String)
