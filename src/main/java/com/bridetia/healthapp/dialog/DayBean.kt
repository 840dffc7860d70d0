/*
 * Selectable day option holding its label, its position and a mutable selection flag.
 */
package com.bridetia.healthapp.dialog

data class DayBean(
    val text: String,
    @JvmField val index: Int,
    @JvmField var select: Boolean = false
)
