/*
 * Fetches the online configuration, sending the current Unix time in seconds, and on success with
 * data publishes it to globalConfigLiveData. It copies the androidSocialContact config value into
 * AnalyticsStore. It posts the version data to updateLiveData when that version is newer than
 * 1.7.1, unless it is type 2 and equals savedVersion. Failed responses post nothing.
 */
package com.bridetia.healthapp.viewmodel

import network.ApiClient
import network.ApiService
import com.bridetia.healthapp.entity.OnlineConfigEntity
import com.bridetia.healthapp.manager.AnalyticsStore

suspend fun UpdateViewModel.getOnlineConfig() {
    val hashMap = linkedMapOf(
        "timestamp" to System.currentTimeMillis() / 1000
    )
    val body = hashMap.requestBody()
    val it = ApiClient.instance.create<ApiService>().getOnlineConfig(body)
    when {
        it.success() -> {
            it.data?.let {
                var onlineConfigEntity = it as OnlineConfigEntity?
                globalConfigLiveData.postValue(onlineConfigEntity)
                onlineConfigEntity?.config_list?.find { it.key == "androidSocialContact" }?.let { it ->
                    AnalyticsStore.getInstance().currentUser = it.value
                }
                it.version_data?.let { versionData ->
                    versionData.version?.let {
                        if (versionData.type == 2 && versionData.version == savedVersion) {
                            return@let
                        } else {
                            if (isNewerVersion(versionData.version, "1.7.1")) {
                                updateLiveData.postValue(versionData)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Compares dotted versions numerically, part by part, treating missing parts as 0. For example,
 * "1.10" against "1.7.1" gives 10 > 7, so true, while "1.7" against "1.7.0" is equal, so false.
 */
private fun isNewerVersion(version: String, current: String): Boolean {
    // Each part keeps only its leading digits, so "2b" reads as 2 and "rc1" as 0.
    fun numbers(v: String) = v.split(".").map { part -> part.trim().takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
    val a = numbers(version)
    val b = numbers(current)
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0 }
        val y = b.getOrElse(i) { 0 }
        if (x != y) return x > y
    }
    return false
}
