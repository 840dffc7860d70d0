package com.bridetia.healthapp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import preference.PreferenceDelegate
import com.bridetia.healthapp.entity.OnlineVersionData as UpdateEntity

class UpdateViewModel(application: Application) : BaseViewModel(application) {
    val updateLiveData = MutableLiveData<UpdateEntity?>()
    private var updateVersion: String? by PreferenceDelegate("update_version", null)
    val vipInfoLiveData = MutableLiveData<Any?>()
}
