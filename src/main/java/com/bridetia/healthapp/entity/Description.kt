package com.bridetia.healthapp.entity

/** One paragraph of a journey's description as the material API sends it: its kind and texts. */
data class Description(
    val type: Int,
    val content_en: String,
    val content_zh: String,
)
