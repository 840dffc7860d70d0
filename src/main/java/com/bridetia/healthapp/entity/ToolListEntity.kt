package com.bridetia.healthapp.entity

/**
 * @describe 小工具数据类
 */
data class ToolListEntity(
    val background: Int,
    val title: String,
    val desc: String
)
