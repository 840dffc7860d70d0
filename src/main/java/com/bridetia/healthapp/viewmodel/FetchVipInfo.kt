/*
 * Requests user info for uid and sets vipInfoLiveData to its vip_info; a failed response or
 * missing data changes nothing.
 */
package com.bridetia.healthapp.viewmodel

import network.ApiClient

suspend fun UpdateViewModel.fetchVipInfo(uid: Int) {
    val data = linkedMapOf<String, Any>("uid" to uid)
    val response = ApiClient.instance().service().getUserInfo(data.toLinkedHashMap())
    if (response.success()) {
        val userInfo = response.data ?: return
        vipInfoLiveData.value = userInfo.vip_info
    }
}
