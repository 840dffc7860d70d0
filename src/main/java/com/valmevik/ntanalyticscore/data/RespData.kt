/*
 * Carries one response as a data class; every field has a default, so RespData() builds an empty
 * instance.
 */
package com.valmevik.ntanalyticscore.data

data class RespData(
    val zt: String? = null,
    val ztid: String? = null,
    var secret_key: String? = null,
    val exp_time: Long = 0,
    var subscribe_status: Boolean = false,
    var access_key_id: String? = null,
    var access_key_secret: String? = null,
    var security_token: String? = null,
    var expiration: String? = null,
)
