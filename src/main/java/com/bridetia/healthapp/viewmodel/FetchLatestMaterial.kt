/*
 * Asks the server for material newer than the stored config's latestTimestamp, posts any returned
 * data to latestMaterialLiveData, and then writes it to the realm along with the first
 * ConfigEntry.
 */
package com.bridetia.healthapp.viewmodel

import network.ApiClient
import com.bridetia.core.component.dialog.ActionDispatchFunction
import com.bridetia.healthapp.resource.entry.ConfigEntry
import resourcedb.ResourceRealm as RealmManager
import app.repository.HealthConfigRepository

suspend fun UpdateViewModel.fetchLatestMaterial() {
    val config = HealthConfigRepository.getInstance().getConfig()
    val request = linkedMapOf<String, Any>("latest_timestamp" to config.latestTimestamp)
    val response = ApiClient.instance().service().getLatestMaterial(request.toLinkedHashMap())
    if (response.success()) {
        val result = response.data ?: return
        latestMaterialLiveData.postValue(result)
        // If no ConfigEntry row exists, the realm write is skipped, but the LiveData has already
        // been posted.
        val env = RealmManager.realm().query(ConfigEntry::class, "TRUEPREDICATE").first().find() ?: return
        RealmManager.realm().writeBlocking(ActionDispatchFunction(result, 27, env))
    }
}
