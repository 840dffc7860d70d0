package com.bridetia.healthapp.ui.fragment

import android.app.Activity
import com.bridetia.healthapp.ui.activity.StationActivity
import com.bridetia.healthapp.views.cloud.CloudManager
import com.bridetia.healthapp.views.cloud.showDelayedCloudLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Opens the station from Home behind the cloud curtain, on the main thread with no parent job. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun openStationBehindClouds(cloudManager: CloudManager, activity: Activity) {
    GlobalScope.launch(Dispatchers.Main) { showDelayedCloudLayout(cloudManager, activity, StationActivity::class.java, null) }
}
