package com.bridetia.healthapp.dialog

data class DayBean(
    val text: String,
    val index: Int,
    var select: Boolean = false
)
