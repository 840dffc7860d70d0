/*
 * Pairs an integer id with the integer resId.
 */
package com.bridetia.healthapp.entity

data class PetIcon(
    val id: Int,
    val resId: Int
)
