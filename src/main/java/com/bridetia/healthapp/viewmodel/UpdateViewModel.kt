/*
 * Holds LiveData for update info, VIP info, global config and latest material. Each of the three
 * fetch methods launches its request in viewModelScope through safeRequest. fetchLatestMaterial
 * and fetchVipInfo post their results into latestMaterialLiveData and vipInfoLiveData.
 * updateVersion is stored in preferences under update_version and read back through savedVersion.
 */
package com.bridetia.healthapp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridetia.healthapp.entity.LatestMaterialEntity
import com.bridetia.healthapp.entity.OnlineConfigEntity
import kotlinx.coroutines.launch
import preference.PreferenceDelegate
import com.bridetia.healthapp.entity.OnlineVersionData as UpdateEntity
import com.bridetia.healthapp.viewmodel.fetchVipInfo as loadVipInfo

class UpdateViewModel(application: Application) : BaseViewModel(application) {
    val updateLiveData = MutableLiveData<UpdateEntity?>()
    private var updateVersion: String? by PreferenceDelegate("update_version", null)
    val vipInfoLiveData = MutableLiveData<Any?>()

    /** The version the user chose to skip. */
    val savedVersion: String? get() = updateVersion
    val globalConfigLiveData = MutableLiveData<OnlineConfigEntity?>()
    val latestMaterialLiveData = MutableLiveData<LatestMaterialEntity>()

    fun fetchGlobalConfig() {
        viewModelScope.launch { safeRequest({ getOnlineConfig() }) }
    }

    fun getLatestMaterial() {
        viewModelScope.launch { safeRequest({ fetchLatestMaterial() }) }
    }

    fun fetchVipInfo(uid: Int) {
        // The alias picks the suspend extension. A plain fetchVipInfo call here would resolve to
        // this member and relaunch itself.
        viewModelScope.launch { safeRequest({ loadVipInfo(uid) }) }
    }
}
