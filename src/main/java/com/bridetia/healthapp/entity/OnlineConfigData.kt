/*
 * One configuration entry: an integer id plus a string key and value.
 */
package com.bridetia.healthapp.entity

data class OnlineConfigData(
    val id: Int,
    val key: String,
    val value: String
)
