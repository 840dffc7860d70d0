package com.bridetia.healthapp.entity

/** A cat and the asset folder of its animations. */
data class AnimPet(val id: Int, val animDir: String)
