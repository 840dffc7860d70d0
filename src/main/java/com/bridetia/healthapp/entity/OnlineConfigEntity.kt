/*
 * Bundles config entries and version data; either part may be null.
 */
package com.bridetia.healthapp.entity

data class OnlineConfigEntity(
    val config_list: List<OnlineConfigData>?,
    val version_data: OnlineVersionData?
)
